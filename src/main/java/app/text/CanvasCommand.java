/*
 * Keeps named off-screen ARGB_8888 bitmaps, each with a Canvas, and lets script commands create
 * them blank or from an image file, draw images, a fill colour and text on them, and write them
 * out as PNG. args[1] is compared with a keyword and args.length picks among forms, tried in order
 * so the first match runs. Every draw and save form looks its canvas up by name in the static map,
 * so a create or load call under that name must come first. Saving removes the entry only after
 * the file is written; every form returns null.
 */
package app.text;

import bsh.ParserConstants;

import java.util.HashMap;
import java.util.Map;

public class CanvasCommand extends BaseCommand {
    /**
     * Static, so a canvas made through one CanvasCommand can be drawn on and saved through
     * another; putting an existing name replaces its entry.
     */
    private static Map<String, CanvasEntry> map = new HashMap<>();
    @Override
    public String execute(String[] args, ProcessedList processed) {
        int len = args.length;
        // args[2]: canvas name, args[3]: width, args[4]: height
        if (len == 5 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u562d'}, new char[]{'\u660f'}))) {
            // Integer.parseInt takes only whole decimal numbers, so "12.5" throws
            // NumberFormatException; createBitmap also rejects a width or height of zero or less.
            int w = Integer.parseInt(args[3]);
            int h = Integer.parseInt(args[4]);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            map.put(args[2], new CanvasEntry(this, bitmap, canvas));
            return null;
        }
        // args[2]: canvas name, args[3]: image file to load (under StorageDirs.baseDir)
        if(args.length == 4 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u562d', '\u5823'}, new char[]{'\u660f', '\u7244'}))) {
            // a decoded image is immutable; the canvas draws on a mutable copy
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(new java.io.File(StorageDirs.baseDir, args[3]).getPath())
                .copy(android.graphics.Bitmap.Config.ARGB_8888, true);
            // If the file could not be decoded, decodeFile returned null and the copy call above
            // has already thrown NullPointerException.
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            map.put(args[2], new CanvasEntry(this, bitmap, canvas));
            return null;
        }
        // args[2]: canvas name, args[3]: source image file, args[4..7]: source rect, args[8..11]: destination rect
        if(args.length == 12 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            // Throws NullPointerException when no canvas has this name; the source image is
            // decoded from file on every call, not cached.
            android.graphics.Canvas canvas = map.get(args[2]).canvas;
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(new java.io.File(StorageDirs.baseDir, args[3]).getPath());
            // android.graphics.Rect takes left, top, right, bottom, so each group of four
            // arguments gives corners, not a width and height.
            android.graphics.Rect src = new android.graphics.Rect(
                Integer.parseInt(args[4]),
                Integer.parseInt(args[5]),
                Integer.parseInt(args[6]),
                Integer.parseInt(args[7])
            );
            android.graphics.Rect dst = new android.graphics.Rect(
                Integer.parseInt(args[8]),
                Integer.parseInt(args[9]),
                Integer.parseInt(args[10]),
                Integer.parseInt(args[11])
            );
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // The src region is scaled to fill dst: src 0,0,50,50 into dst 0,0,100,100 draws it at
            // twice the size, and setFilterBitmap smooths that scaling.
            canvas.drawBitmap(bitmap, src, dst, paint);
            return null;
        }
        // args[2]: canvas name, args[3]: colour in hex
        if(args.length == 4 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u9641'}, new char[]{'\u8273'}))) {
            android.graphics.Canvas canvas = map.get(args[2]).canvas;
            String colorHex = args[3];
            // The hex is read as an unsigned number cut to its low 32 bits, which Android reads as
            // ARGB: "FF00FF00" is opaque green, while six digits such as "00FF00" leave alpha at
            // zero, so nothing shows.
            int color = new java.math.BigInteger(colorHex, 16).intValue();
            canvas.drawColor(color);
            return null;
        }
        // Sized text: args[3] text, args[4] size, args[5] and args[6] position, args[7] colour in
        // hex, args[8] alpha; null goes where the length-10 form passes a font source.
        if(args.length == 9 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            android.graphics.Canvas canvas = map.get(args[2]).canvas;
            String text = args[3];
            int size = Integer.parseInt(args[4]);
            // Coordinates are parsed as int and widened to float, so fractional positions are
            // rejected.
            float x = Integer.parseInt(args[5]);
            float y = Integer.parseInt(args[6]);
            String colorHex = args[7];
            int color = new java.math.BigInteger(colorHex, 16).intValue();
            int alpha = Integer.parseInt(args[8]);
            TextDrawer.drawTextLayout(canvas, text, size, x, y, color, alpha, null);
            return null;
        }
        // Same as the sized length-9 form, with args[9] handed to TextDrawer as the font source.
        if(args.length == 10 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b5a', '\u6dbf'}, new char[]{'\u5b56', '\u884f'}))) {
            android.graphics.Canvas canvas = map.get(args[2]).canvas;
            String text = args[3];
            int size = Integer.parseInt(args[4]);
            float x = Integer.parseInt(args[5]);
            float y = Integer.parseInt(args[6]);
            String colorHex = args[7];
            int color = new java.math.BigInteger(colorHex, 16).intValue();
            int alpha = Integer.parseInt(args[8]);
            String fontSource = args[9];
            TextDrawer.drawTextLayout(canvas, text, size, x, y, color, alpha, fontSource);
            return null;
        }
        // No size here: args[4] and args[5] are the position, args[6] the colour, args[7] alpha
        // and args[8] the font source.
        if(args.length == 9 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            android.graphics.Canvas canvas = map.get(args[2]).canvas;
            String text = args[3];
            float x = Integer.parseInt(args[4]);
            float y = Integer.parseInt(args[5]);
            String colorHex = args[6];
            int color = new java.math.BigInteger(colorHex, 16).intValue();
            int alpha = Integer.parseInt(args[7]);
            String fontSource = args[8];
            TextDrawer.drawText(canvas, text, x, y, color, alpha, fontSource);
            return null;
        }
        // Same layout as the form above without the font source, so null is passed instead.
        if(args.length == 8 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            android.graphics.Canvas canvas = map.get(args[2]).canvas;
            String text = args[3];
            float x = Integer.parseInt(args[4]);
            float y = Integer.parseInt(args[5]);
            String colorHex = args[6];
            int color = new java.math.BigInteger(colorHex, 16).intValue();
            int alpha = Integer.parseInt(args[7]);
            TextDrawer.drawText(canvas, text, x, y, color, alpha, null);
            return null;
        }
        // args[2]: canvas name, args[3]: PNG output file under StorageDirs.baseDir; the canvas is dropped once saved
        if(args.length == 4 && args[1].equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
            // Throws NullPointerException if no canvas has this name.
            CanvasEntry entry = map.get(args[2]);
            android.graphics.Bitmap bitmap = entry.bitmap;
            android.graphics.Canvas canvas = entry.canvas;
            canvas.save(android.graphics.Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            String path = args[3];
            try {
                // Written relative to StorageDirs.baseDir; an existing file there is overwritten.
                java.io.FileOutputStream fos = new java.io.FileOutputStream(new java.io.File(StorageDirs.baseDir, path));
                // PNG is lossless, so the quality of 100 does not change the output.
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (java.io.IOException e) {
                // reported to the caller; the canvas stays for another try
                throw new java.io.UncheckedIOException(e);
            }
            map.remove(args[2]);
            return null;
        }
        // An unmatched keyword or argument count also returns null, so callers cannot tell it from
        // a completed action.
        return null;
    }
}
