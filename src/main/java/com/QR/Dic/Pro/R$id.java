/*
 * Gives view ID names integer values for lookup from code; the thirty-two values fill 0x7f070000
 * to 0x7f07001f with no gap or repeat, though the list is sorted by name, not by value.
 */
package com.QR.Dic.Pro;

public final class R$id {
    public static final int AddRemovalAdministrator=0x7f070019;
    public static final int AddRemovalHost=0x7f070015;
    public static final int AdministratorText=0x7f070018;
    public static final int AdministratorTextData=0x7f070017;
    public static final int AdministratorTextDataLayout=0x7f070016;
    public static final int HostText=0x7f070014;
    public static final int HostTextData=0x7f070013;
    public static final int HostTextDataLayout=0x7f070012;
    /**
     * Capitalized names come first because the sort is by character code, with uppercase before
     * lowercase.
     */
    public static final int Importing=0x7f070011;
    public static final int Pack=0x7f070010;
    public static final int acq=0x7f070006;
    public static final int btn_cancel=0x7f07000f;
    public static final int btn_copy=0x7f07000c;
    public static final int btn_cut=0x7f07000d;
    public static final int btn_paste=0x7f07000a;
    /**
     * btn_redo and redo, like btn_undo and undo, are separate IDs with different values, so a
     * lookup must use the exact name.
     */
    public static final int btn_redo=0x7f070009;
    public static final int btn_select=0x7f070007;
    public static final int btn_select_all=0x7f07000b;
    public static final int btn_share=0x7f07000e;
    public static final int btn_undo=0x7f070008;
    public static final int content=0x7f070003;
    public static final int dicFileAttribute=0x7f07001b;
    public static final int dicIntroduction=0x7f07001c;
    public static final int edit=0x7f070005;
    public static final int msg=0x7f07001f;
    public static final int nomore=0x7f07001e;
    public static final int path=0x7f07001a;
    public static final int redo=0x7f070002;
    public static final int scroller=0x7f070004;
    public static final int text=0x7f07001d;
    public static final int tiptext=0x7f070000;
    public static final int undo=0x7f070001;
}
