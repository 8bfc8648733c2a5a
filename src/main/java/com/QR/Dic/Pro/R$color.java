/*
 * Maps fourteen color names to IDs 0x7f040000 to 0x7f04000d, with no gaps. Several names repeat
 * ones in R$attr but carry different values, so the two classes must not be swapped.
 */
package com.QR.Dic.Pro;

public final class R$color {
    public static final int background_color=0x7f040004;
    public static final int button_background_color=0x7f040008;
    public static final int button_color=0x7f040007;
    public static final int card_color=0x7f040005;
    public static final int edittext_background_color=0x7f04000b;
    public static final int edittext_color=0x7f04000a;
    public static final int edittext_text_color=0x7f040009;
    /**
     * The four note_edittext entries have no matching attribute.
     */
    public static final int note_edittext_cursor_color=0x7f040003;
    public static final int note_edittext_line_color=0x7f040000;
    public static final int note_edittext_line_number_color=0x7f040001;
    public static final int note_edittext_line_number_rect_color=0x7f040002;
    public static final int text_color=0x7f040006;
    public static final int textview_text2_color=0x7f04000d;
    public static final int textview_text_color=0x7f04000c;
}
