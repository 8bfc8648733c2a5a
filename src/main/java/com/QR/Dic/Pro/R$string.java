/*
 * Holds IDs for the two string resources, 0x7f050000 and 0x7f050001.
 */
package com.QR.Dic.Pro;

public final class R$string {
    public static final int app_name=0x7f050000;
    public static final int hello_world=0x7f050001;
}
