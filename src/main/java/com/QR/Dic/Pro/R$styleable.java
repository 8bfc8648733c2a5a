/*
 * Groups attribute IDs from R$attr into one array per styleable, in ascending order, with an index
 * constant per attribute giving its position in that array.
 */
package com.QR.Dic.Pro;

public final class R$styleable {
    /**
     * Example: MyEditText_fixed is 2, and entry 2 is 0x7f010010, the value of R$attr.fixed.
     */
    public static final int[] MyEditText = { 0x7f01000e, 0x7f01000f, 0x7f010010 };
    public static final int MyEditText_fixed = 2;
    public static final int MyEditText_hintIcon = 0;
    public static final int MyEditText_toolIcon = 1;
    public static final int[] TextScroller = { 0x7f010000, 0x7f010001, 0x7f010002 };
    public static final int TextScroller_thumbDragging = 1;
    public static final int TextScroller_thumbNormal = 0;
    public static final int TextScroller_thumbTint = 2;
    /**
     * my holds attributes 0x7f010003 to 0x7f01000d in order, so my_text_size 10 selects
     * 0x7f01000d, which is R$attr.text_size.
     */
    public static final int[] my = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
    public static final int my_background_color = 0;
    public static final int my_button_background_color = 4;
    public static final int my_button_color = 3;
    public static final int my_card_color = 1;
    public static final int my_edittext_background_color = 7;
    public static final int my_edittext_color = 6;
    public static final int my_edittext_text_color = 5;
    public static final int my_text_color = 2;
    public static final int my_text_size = 10;
    public static final int my_textview_text2_color = 9;
    public static final int my_textview_text_color = 8;
}
