/*
 * Holds a mutable set of text formatting attributes: a float size, an Android Typeface, ten
 * boolean flags and an int color. Values come in through the constructors or setters and go out
 * through getters or the positional componentN accessors, which number the fields in constructor
 * order. Equality and hashing cover all thirteen fields, so a style changed after being stored in
 * a hash-based collection no longer matches its stored hash.
 */
package app.text;

import android.graphics.Typeface;

import bsh.ParserConstants;

public final class TextStyle {

    /**
     * Compared with Float.compare in equals and hashed by its bit pattern, so NaN equals NaN while
     * 0.0 and -0.0 count as different sizes.
     */
    private float size;
    /**
     * May be null; equals treats two null typefaces as equal, and hashCode uses 0 for null.
     */
    private Typeface typeface;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strikethrough;
    private boolean allCaps;
    private boolean smallCaps;
    private boolean subscript;
    private boolean superscript;
    private boolean hidden;
    private boolean shadow;
    /**
     * Plain int compared and hashed by value; no channel layout or range is enforced here.
     */
    private int color;

    public TextStyle() {
        // Delegates to the overload that takes an extra trailing int. The result has zero size, no
        // typeface, all ten flags off and color 0; that trailing value is discarded there.
        this(0.0F, null, false, false, false, false, false, false, false, false, false, false, 0, 8191);
    }

    public TextStyle(float size, Typeface typeface, boolean bold, boolean italic,
                     boolean underline, boolean strikethrough, boolean allCaps, boolean smallCaps,
                     boolean subscript, boolean superscript, boolean hidden,
                     boolean shadow, int color) {
        // Stores each argument exactly as given, with no null or range checks, so a null typeface
        // or a negative size is accepted.
        this.size = size;
        this.typeface = typeface;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.allCaps = allCaps;
        this.smallCaps = smallCaps;
        this.subscript = subscript;
        this.superscript = superscript;
        this.hidden = hidden;
        this.shadow = shadow;
        this.color = color;
    }

    // The last argument is not used.
    public TextStyle(float size, Typeface typeface, boolean bold, boolean italic,
                     boolean underline, boolean strikethrough, boolean allCaps, boolean smallCaps,
                     boolean subscript, boolean superscript, boolean hidden,
                     boolean shadow, int color, int mask) {
        // Forwards the first thirteen arguments; mask never reaches a field, so styles built with
        // different mask values but equal other arguments are equal and hash alike.
        this(size, typeface, bold, italic, underline, strikethrough, allCaps, smallCaps,
                subscript, superscript, hidden, shadow, color);
    }

    public final float getSize() {
        return size;
    }

    public final Typeface getTypeface() {
        return typeface;
    }

    /**
     * Builds a new instance only from the arguments and reads none of the receiver's fields, so
     * every value must be passed in, even ones meant to stay unchanged.
     */
    public final TextStyle copy(float size, Typeface typeface, boolean bold,
                                boolean italic, boolean underline, boolean strikethrough,
                                boolean allCaps, boolean smallCaps, boolean subscript,
                                boolean superscript, boolean hidden, boolean shadow, int color) {
        return new TextStyle(size, typeface, bold, italic,
                underline, strikethrough, allCaps, smallCaps, subscript, superscript,
                hidden, shadow, color);
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * The componentN accessors return fields by constructor position: 1 size, 2 typeface, 3 bold,
     * 4 italic, 5 underline, 6 strikethrough, 7 allCaps, 8 smallCaps, 9 subscript, 10 superscript,
     * 11 hidden, 12 shadow, 13 color.
     */
    public final float component1() {
        return size;
    }

    public final Typeface component2() {
        return typeface;
    }

    /**
     * Setters mutate in place, so the new value takes effect in equals and hashCode at once.
     */
    public final void setSize(float size) {
        this.size = size;
    }

    public final void setBold(boolean bold) {
        this.bold = bold;
    }

    public final void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public final void setSuperscript(boolean superscript) {
        this.superscript = superscript;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setSubscript(boolean subscript) {
        this.subscript = subscript;
    }

    public final void setItalic(boolean italic) {
        this.italic = italic;
    }

    public final void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
    }

    public final void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

    public final void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public final void setSmallCaps(boolean smallCaps) {
        this.smallCaps = smallCaps;
    }

    public final boolean isAllCaps() {
        return allCaps;
    }

    public final boolean isStrikethrough() {
        return strikethrough;
    }

    public final boolean isSuperscript() {
        return superscript;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isShadow() {
        return shadow;
    }

    public final boolean isBold() {
        return bold;
    }

    public final boolean isItalic() {
        return italic;
    }

    public final boolean isUnderline() {
        return underline;
    }

    public final boolean isSmallCaps() {
        return smallCaps;
    }

    public final boolean component5() {
        return underline;
    }

    public final boolean component8() {
        return smallCaps;
    }

    public final boolean isSubscript() {
        return subscript;
    }

    public final boolean component10() {
        return superscript;
    }

    public final boolean component11() {
        return hidden;
    }

    public final boolean component9() {
        return subscript;
    }

    public final boolean component4() {
        return italic;
    }

    public final boolean component6() {
        return strikethrough;
    }

    public final boolean component7() {
        return allCaps;
    }

    public final boolean component12() {
        return shadow;
    }

    public final boolean component3() {
        return bold;
    }

    /**
     * getColor and component13 read the same field and always agree.
     */
    public final int getColor() {
        return this.color;
    }

    public final int component13() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        // Starts true so that comparing an instance with itself returns without reading any field;
        // only a non-TextStyle argument or a field mismatch sets it false.
        boolean result = true;

        if (this != other) {
            // Also covers a null argument, since instanceof is false for null.
            if (!(other instanceof TextStyle)) {
                result = false;
            } else {
                TextStyle textStyle = ((TextStyle) other);

                // Checks all thirteen fields. The typeface uses equals behind a null guard, the
                // size uses Float.compare, and the flags and color use ==.
                if (Float.compare(this.size, textStyle.size) == 0
                        && (this.typeface == null ? textStyle.typeface == null
                        : this.typeface.equals(textStyle.typeface))
                        && this.bold == textStyle.bold
                        && this.italic == textStyle.italic && this.underline
                        == textStyle.underline && this.strikethrough == textStyle
                        .strikethrough && this.allCaps == textStyle.allCaps
                        && this.smallCaps == textStyle.smallCaps
                        && this.subscript == textStyle.subscript && this.superscript
                        == textStyle.superscript && this.hidden == textStyle.hidden
                        && this.shadow == textStyle.shadow
                        && this.color == textStyle.color) {
                    //nop
                } else {
                    result = false;
                }

            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Starts from the float's bit pattern, which matches Float.compare's notion of equality,
        // so styles that equals accepts hash alike.
        int result = Float.floatToIntBits(this.size);
        Typeface typeface = this.typeface;
        // Folds in each later field with multiplier 31, booleans as 1 or 0, in constructor order.
        // For the default style every term is 0, so hashCode returns 0.
        result = (result * 31 + (typeface != null ? typeface.hashCode() : 0));
        result = ((result * 31 + (this.bold ? 1 : 0)) * 31 + (this.italic ? 1 : 0));
        result = ((result * 31 + (this.underline ? 1 : 0)) * 31 + (this.strikethrough ? 1 : 0));
        result = ((result * 31 + (this.allCaps ? 1 : 0)) * 31 + (this.smallCaps ? 1 : 0));
        result = ((result * 31 + (this.subscript ? 1 : 0)) * 31 + (this.superscript ? 1 : 0));
        result = ((result * 31 + (this.hidden ? 1 : 0)) * 31 + (this.shadow ? 1 : 0));
        // Color is added last without further mixing, so two styles differing only in color have
        // hashes differing by exactly that color difference, modulo 2^32.
        return (result * 31 + this.color);
    }

    @Override
    public String toString() {
        // Concatenates every field value in constructor order between literal pieces returned by
        // ParserConstants._ۖۥۘۗۙ; a null typeface prints as "null".
        return ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.size +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.typeface +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.bold +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.italic +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.underline +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.strikethrough +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.allCaps +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.smallCaps +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.subscript +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.superscript +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.hidden +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.shadow +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) +
                this.color +
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]);
    }
}
