/*
 * Declares integer constants: levels zero through ten, a mask of 15 and an offset of -4.
 */
package app.text;

/**
 * Constant values.
 */
public interface TextConstants {
    final static int LEVEL_EIGHT = 8;
    final static int LEVEL_FIVE = 5;
    final static int LEVEL_FOUR = 4;
    final static int LEVEL_NINE = 9;
    final static int LEVEL_ONE = 1;
    final static int LEVEL_SEVEN = 7;
    final static int LEVEL_SIX = 6;
    final static int LEVEL_TEN = 10;
    final static int LEVEL_THREE = 3;
    final static int LEVEL_TWO = 2;
    final static int LEVEL_ZERO = 0;
    /**
     * 15 is binary 1111, so ANDing with it keeps only the low four bits.
     */
    final static int MASK = 15;
    final static int OFFSET = -4;

}
