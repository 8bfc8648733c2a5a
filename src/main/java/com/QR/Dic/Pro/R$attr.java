/*
 * Holds integer IDs for custom view and theme attributes, one static final int per name; the
 * values are distinct and fill 0x7f010000 through 0x7f010010 without gaps.
 */
package com.QR.Dic.Pro;

public final class R$attr {
    public static final int background_color=0x7f010003;
    public static final int button_background_color=0x7f010007;
    public static final int button_color=0x7f010006;
    public static final int card_color=0x7f010004;
    public static final int edittext_background_color=0x7f01000a;
    public static final int edittext_color=0x7f010009;
    public static final int edittext_text_color=0x7f010008;
    public static final int fixed=0x7f010010;
    public static final int hintIcon=0x7f01000e;
    public static final int text_color=0x7f010005;
    public static final int text_size=0x7f01000d;
    public static final int textview_text2_color=0x7f01000c;
    public static final int textview_text_color=0x7f01000b;
    /**
     * The three thumb IDs are also the entries of R$styleable.TextScroller, in the same order.
     */
    public static final int thumbDragging=0x7f010001;
    public static final int thumbNormal=0x7f010000;
    public static final int thumbTint=0x7f010002;
    public static final int toolIcon=0x7f01000f;
}
