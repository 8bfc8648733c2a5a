/*
 * Maps twelve layout names to IDs 0x7f030000 to 0x7f03000b. Near-duplicate pairs such as
 * edit_dialog and editdialog, or wait_dialog and waitdialog, are distinct entries with distinct
 * values.
 */
package com.QR.Dic.Pro;

public final class R$layout {
    public static final int dialog=0x7f030000;
    public static final int edit_dialog=0x7f030001;
    public static final int editdialog=0x7f030002;
    public static final int fe_layout_edit=0x7f030003;
    public static final int fe_layout_select=0x7f030004;
    public static final int hanmain=0x7f030005;
    public static final int main=0x7f030006;
    public static final int new_file=0x7f030007;
    public static final int nomore=0x7f030008;
    public static final int tip_dialog=0x7f030009;
    public static final int wait_dialog=0x7f03000a;
    public static final int waitdialog=0x7f03000b;
}
