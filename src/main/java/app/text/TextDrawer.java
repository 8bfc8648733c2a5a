/*
 * Draws a string on an Android Canvas with a given color, pixel text size and optional font file.
 * drawText draws a single line, while drawTextLayout wraps the text to a width. Both build a fresh
 * anti-aliased TextPaint on each call and set its color, size and bitmap filtering. Loading a
 * Typeface from fontPath is guarded by a null check. drawText puts the text's baseline at y.
 * drawTextLayout shifts the canvas to (x, y), draws the layout with its top-left corner there and
 * restores the canvas state afterwards.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextDrawer {

    /**
     * Canvas.drawText does not wrap, so a long string runs past the canvas edge, and y is the
     * baseline rather than the top of the glyphs.
     */
    public static void drawText(Canvas canvas, String text, float x, float y, int color, int textSize, String fontPath) {

        int state = (0xBE | "\u0343\u0343\u06d7".hashCode()) / 82664 - 99276;
        TextPaint textPaint = null;
        Typeface typeface = null;

        // Each case is one step; the state value picks the next one.
        while (true) {
            switch (state ^ 0x1A8126) {
                case -1582604625:
                    // A null fontPath skips loading a font file, leaving the paint with its
                    // default typeface.
                    if (fontPath != null) {
                        state = (0x151 ^ "\u0357\u06db\u0eca".hashCode()) / 1110 * 94593;
                        continue;
                    }
                    break;
                case -1770216:
                    // The constructor flag is Paint.ANTI_ALIAS_FLAG, so the setAntiAlias call
                    // that follows repeats the same setting.
                    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setAntiAlias(true);
                    state = (462 - "\u06d8\u06d8\u0eca".hashCode()) / 12334 + 3706;
                    continue;
                case 114052:
                    // With the paint's default left alignment, x is where the first glyph starts.
                    canvas.drawText(text, x, y, textPaint);
                    state = (0x3E4 | "\u06d9\u0343\u06db".hashCode()) / "\u0343\u034b\u0357".hashCode() ^ 0x1423C;
                    continue;
                case 360145:
                    state = (0xC5 ^ "\u06d7\u0343\u06d9".hashCode()) * "\u034b\u06da\u0343".hashCode() + 745;
                    continue;
                case 1541415:
                    // color is a packed ARGB int, so an alpha byte of 0 draws nothing visible,
                    // while 0xFF0000FF is opaque blue.
                    textPaint.setColor(color);
                    state = (0x166 ^ "\u034b\u06d7\u06dc".hashCode()) * 46659 | "\u0343\u0343\u06dc".hashCode();
                    continue;
                case 1736998:
                    textPaint.setTypeface(typeface);
                    state = (627 + "\u034b\u0eca\u06d9".hashCode() | 0x14195) / 80926;
                    continue;
                case 1737002:
                    break;
                case 1739979:
                    textPaint.setFilterBitmap(true);
                    state = (0x1D9 | "\u0357\u06d8\u0343".hashCode()) - 54900 + 30874;
                    continue;
                case 1819416:
                    return;
                case 74294846:
                    // The font file is read again on every call; nothing here caches the Typeface
                    // between calls.
                    typeface = Typeface.createFromFile(fontPath);
                    state = (365 + "\u034b\u0357\u06d8".hashCode()) / 27104 / 9025;
                    continue;
                case 1744202456:
                    // textSize is an int widened to float and is taken in pixels, not scaled
                    // units.
                    textPaint.setTextSize(textSize);
                    state = 0x361 | "\u06d7\u0eca\u06d9".hashCode() | 0xa1e5 | "\u0357\u06d9\u0357".hashCode();
                    continue;
                default:
                    continue;
            }
            state = (882 + "\u06d7\u06d9\u06db".hashCode() ^ 0x17210) - 48409;
        }
    }

    /**
     * Unlike drawText, (x, y) here is the top-left corner of the text block, and lines wrap to
     * maxWidth.
     */
    public static void drawTextLayout(Canvas canvas, String text,
                                      int maxWidth, float x, float y, int color, int textSize, String fontPath) {

        TextPaint textPaint = null;
        Typeface typeface = null;
        StaticLayout staticLayout = null;

        int state = 470 + "\u06d8\u034b\u06d7".hashCode() | 0x6f42 | 0x18351;
        // Each case is one step; the state value picks the next one.
        while (true) {
            switch (state ^ 0x1A80A2) {
                case -1103926467:
                    break;
                case -839393378:
                    staticLayout.draw(canvas);
                    state = 682 * "\u06da\u06d7\u034b".hashCode() - 40889 + "\u0357\u034b\u06dc".hashCode();
                    continue;
                case -1761705:
                    textPaint.setTextSize(textSize);
                    state = (0x373 ^ "\u0357\u06d8\u034b".hashCode()) * "\u06d7\u034b\u0357".hashCode() ^ 0x117;
                    continue;
                case -1738156:
                    textPaint.setFilterBitmap(true);
                    state = 527 / "\u06db\u0eca\u06d9".hashCode() / 88654 / 47392;
                    continue;
                case -104348:
                    // The translation lets the layout, which draws from its own origin, appear at
                    // (x, y).
                    canvas.translate(x, y);
                    state = 240 * "\u06d9\u0357\u0eca".hashCode() * 43680 + "\u06dc\u06d7\u0357".hashCode();
                    continue;
                case 41249:
                    textPaint.setTypeface(typeface);
                    state = 595 * "\u06d8\u0357\u06d8".hashCode() * 22646 ^ 0xBD2D;
                    continue;
                case 98169:
                    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setAntiAlias(true);
                    state = 541 - "\u06db\u0eca\u06d7".hashCode() + 78721 | "\u06d7\u0eca\u0357".hashCode();
                    continue;
                case 1726317:
                    if (fontPath != null) {
                        state = (492 + "\u06d8\u06da\u0eca".hashCode()) * 37334 * 79032;
                        continue;
                    }
                    break;
                case 1736866:
                    textPaint.setColor(color);
                    state = 671 + "\u06db\u0343\u06d8".hashCode() - "\u06d9\u06d9\u06da".hashCode() | 0x9641;
                    continue;
                case 208571594:
                    return;
                case 763578462:
                    state = 398 - "\u06d7\u06da\u06d8".hashCode() + "\u06d7\u06dc\u06da".hashCode() | 0xd70f;
                    continue;
                case 828932061:
                    // Spacing multiplier 1 and extra spacing 0 keep the font's normal line height,
                    // and includepad false adds no extra top or bottom padding. A negative
                    // maxWidth makes the Layout constructor throw IllegalArgumentException.
                    staticLayout = new StaticLayout(text, textPaint,
                            maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    // Saving the matrix here lets the later restore undo translate(x, y), so the
                    // caller's canvas keeps its original position. The translate must fall between
                    // this save and that restore.
                    canvas.save();
                    state = (554 - "\u06d7\u06d8\u06dc".hashCode() ^ 0xb36e) - 57499;
                    continue;
                case 1188404473:
                    // Pairs with the save above; if this were left out, the translation would
                    // carry over into later drawing on the same canvas.
                    canvas.restore();
                    state = (282 - "\u06d9\u06d8\u0357".hashCode() | 0x146cb) * "\u06d8\u06d7\u0357".hashCode();
                    continue;
                case 2146364130:
                    typeface = Typeface.createFromFile(fontPath);
                    state = (0x360 ^ "\u06d8\u06da\u0eca".hashCode()) + 50514 - 80695;
                    continue;
                default:
                    continue;
            }
            state = 484 * "\u06da\u0343\u0343".hashCode() + "\u0357\u034b\u06da".hashCode() | 0xbb57;
        }
    }
}
