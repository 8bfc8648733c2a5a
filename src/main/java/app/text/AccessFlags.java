/*
 * Thirteen named int constants in a class that cannot be instantiated. Several values repeat
 * (VALUE_1 and VALUE_7 are both 12, VALUE_5, VALUE_9 and VALUE_11 are all 4), so two constants
 * cannot be told apart by comparing their values.
 */
package app.text;

public final class AccessFlags {

    public static final int VALUE_1 = 12;
    public static final int VALUE_2 = 112;
    public static final int VALUE_3 = 32;
    public static final int VALUE_4 = 2;
    public static final int VALUE_5 = 4;
    public static final int VALUE_6 = 8;
    public static final int VALUE_7 = 12;
    public static final int VALUE_8 = 20;
    public static final int VALUE_9 = 4;
    public static final int VALUE_10 = 8;
    public static final int VALUE_11 = 4;
    public static final int VALUE_12 = 2;
    public static final int VALUE_13 = 1;

    /**
     * The private constructor keeps the class a static-only holder.
     */
    private AccessFlags() {
    }
}
