/*
 * Maps twelve drawable names to IDs 0x7f020000 to 0x7f02000b, in name order. Being static final
 * ints, the values are inlined into code that uses them, so changing one needs that code
 * recompiled.
 */
package com.QR.Dic.Pro;

public final class R$drawable {
    public static final int bi=0x7f020000;
    public static final int buttonfillet=0x7f020001;
    public static final int cardfillet=0x7f020002;
    public static final int edittextfillet=0x7f020003;
    public static final int fastscroll_default=0x7f020004;
    public static final int fastscroll_pressed=0x7f020005;
    public static final int fe_shape_edit=0x7f020006;
    public static final int ic_launcher=0x7f020007;
    public static final int ic_redo=0x7f020008;
    public static final int ic_undo=0x7f020009;
    public static final int ic_water_end=0x7f02000a;
    public static final int ic_water_start=0x7f02000b;
}
