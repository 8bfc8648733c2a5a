/*
 * Builds six fixed color palettes once, while the class initializes, and hands each out through
 * its own getter. Every palette gets eleven colors directly and fourteen more wrapped in an
 * AccentColors. Each color starts as a string returned by ParserConstants._ۖۥۘۗۙ, and
 * Color.parseColor turns that string into an int color value. The palettes are static, so INSTANCE
 * and any other instance of this class return the same six objects. All the parsing happens during
 * static initialization, so no palette can be read until every one of the six has been built.
 */
package app.text;

import android.graphics.Color;

import bsh.ParserConstants;

/**
 * Marked final, so no subclass can override the getters to return different palettes.
 */
public final class ThemeColors {

    /**
     * Java runs static initializers in source order, so this instance is created while all six
     * palette fields are still null. That works only because the constructor is empty. If the
     * constructor ever read a palette, it would see null, unless this line moved below the palette
     * fields.
     */
    public static final ThemeColors INSTANCE = new ThemeColors();

    /**
     * The arguments are positional. The first eleven ints and the AccentColors are matched to
     * ColorPalette's constructor parameters by order, so swapping two lines swaps which role gets
     * which color and the compiler won't complain. If Color.parseColor rejects any string it
     * throws IllegalArgumentException. Inside a static initializer, the first touch of ThemeColors
     * then fails with ExceptionInInitializerError, and every later touch fails with
     * NoClassDefFoundError.
     */
    private static final ColorPalette palette1 = new ColorPalette(
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        new AccentColors(
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
        )
    );

    /**
     * Built the same way as palette1: eleven colors, then an AccentColors of fourteen. Its strings
     * come from separate calls to ParserConstants._ۖۥۘۗۙ, so its colors are not shared with
     * palette1 in code; each value is parsed on its own.
     */
    private static final ColorPalette palette2 = new ColorPalette(
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        new AccentColors(
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
        )
    );

    /**
     * Same shape as the other palettes. Adding or removing an argument breaks compilation unless
     * ColorPalette or AccentColors gets a constructor with the new count, which keeps every
     * palette at eleven plus fourteen colors.
     */
    private static final ColorPalette palette3 = new ColorPalette(
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        new AccentColors(
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
        )
    );

    /**
     * Fourth of the six static palettes, parsed in this order during class initialization. A parse
     * failure here stops initialization before palette5 and palette6 are ever built.
     */
    private static final ColorPalette palette4 = new ColorPalette(
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        new AccentColors(
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
        )
    );

    /**
     * Parsed after palette4. Like every palette field it is final, so the reference given out by
     * getPalette5 never changes after the class loads.
     */
    private static final ColorPalette palette5 = new ColorPalette(
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        new AccentColors(
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
        )
    );

    /**
     * Last palette built. Once this initializer finishes, all six fields are non-null, and no code
     * in this class reassigns them.
     */
    private static final ColorPalette palette6 = new ColorPalette(
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
        new AccentColors(
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})),
            Color.parseColor(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
        )
    );

    /**
     * Package-private, so only classes in app.text can create more instances. Any such instance
     * still returns the same static palettes. The getters are instance methods, so code outside
     * the package has to go through INSTANCE.
     */
    ThemeColors() {}

    /**
     * Returns the static field directly with no copy, so every caller gets the identical
     * ColorPalette reference built at class load.
     */
    public final ColorPalette getPalette1() { return palette1; }
    /**
     * Getters are not declared in numeric order, but each one returns the field with its own
     * number; for example, getPalette4 returns palette4, not the second palette declared.
     */
    public final ColorPalette getPalette4() { return palette4; }
    /**
     * Returns the shared palette2 reference. Calling it can never trigger parsing, because parsing
     * already finished when the class loaded.
     */
    public final ColorPalette getPalette2() { return palette2; }
    /**
     * Returns palette3 as is, the same object on every call from any instance.
     */
    public final ColorPalette getPalette3() { return palette3; }
    /**
     * Returns palette5. It cannot be null here, because a failed initializer means no method of
     * this class can run at all.
     */
    public final ColorPalette getPalette5() { return palette5; }
    /**
     * Returns palette6, the last palette initialized.
     */
    public final ColorPalette getPalette6() { return palette6; }
}
