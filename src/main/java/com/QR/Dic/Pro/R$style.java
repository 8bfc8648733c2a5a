/*
 * Maps five theme names to IDs; suffixes don't follow value order: AppTheme_2 is 0x7f060004.
 */
package com.QR.Dic.Pro;

public final class R$style {
    public static final int AppTheme=0x7f060000;
    public static final int AppTheme_2=0x7f060004;
    public static final int AppTheme_3=0x7f060002;
    public static final int AppTheme_4=0x7f060003;
    public static final int AppTheme_Dark=0x7f060001;
}
