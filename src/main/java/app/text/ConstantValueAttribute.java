/*
 * Wraps a single constant as an attribute, accepting only the five constant kinds listed in the
 * constructor. Any other non-null value raises IllegalArgumentException, and null raises
 * NullPointerException.
 */
package app.text;

import bsh.ParserConstants;

public final class ConstantValueAttribute extends Attribute {
    public ConstantValueAttribute(ConstantEntry2 constant) {
        super(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        if (constant instanceof ArrayRef || constant instanceof ConstantLong
                || constant instanceof ConstantFloat || constant instanceof ConstantDouble
                || constant instanceof ConstantString) {
            value = constant;
            return;
        }
        // instanceof is false for null, so a null argument falls through the type test and is
        // reported here.
        if (constant == null) {
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        } else {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
    }

    public static final String NAME = "ConstantValue";

    public ConstantEntry2 getValue() {
        return value;
    }

    @Override
    public int getByteSize() {
        // The size is a fixed 8 no matter which constant kind is stored.
        return 8;
    }

    private final ConstantEntry2 value;
}
