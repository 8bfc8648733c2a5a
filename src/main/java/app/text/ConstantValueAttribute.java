package app.text;

import bsh.ParserConstants;

public final class ConstantValueAttribute extends Attribute {
    public ConstantValueAttribute(ConstantEntry2 constantentry2) {
        super(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        if (constantentry2 instanceof ArrayRef || constantentry2 instanceof ConstantLong
                || constantentry2 instanceof ConstantFloat || constantentry2 instanceof ConstantDouble
                || constantentry2 instanceof ConstantString) {
            value = constantentry2;
            return;
        }
        if (constantentry2 == null) {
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
        return 8;
    }

    private final ConstantEntry2 value;
}
