package app.text;

/**
 * Shared integer constants whose names carry their values, so renaming or renumbering one must
 * keep the two in step.
 */
public interface IndexConstants {

	public static final int VALUE_9 = 9;
	public static final int VALUE_6 = 6;
	public static final int VALUE_7 = 7;
	public static final int VALUE_8 = 8;
	public static final int VALUE_12 = 12;
	public static final int VALUE_4 = 4;
	public static final int VALUE_3 = 3;
	public static final int VALUE_11 = 11;
	public static final int VALUE_18 = 18;
	public static final int VALUE_5 = 5;
	public static final int VALUE_15 = 15;
	public static final int VALUE_16 = 16;
	public static final int VALUE_10 = 10;
	public static final int VALUE_1 = 1;
}
