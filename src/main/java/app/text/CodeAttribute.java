/*
 * An immutable record of a method's code: maximum stack, maximum locals, bytecode, exception table
 * and nested attributes. The constructor checks every argument before storing anything, and
 * getByteSize adds up the sizes of the stored parts.
 */
package app.text;

import bsh.ParserConstants;

import com.android.dx.util.MutabilityException;

public final class CodeAttribute extends Attribute {

    public CodeAttribute(int maxStack, int maxLocals, ByteCode byteCode, ExceptionTable exceptionTable, AttributeList2 attributeList) {
        super(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        // Negative stack or local counts are rejected, while zero is accepted.
        if (maxStack < 0) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (maxLocals < 0) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (byteCode == null) {
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        // Calling isMutable on a null table throws NullPointerException, which the catch turns
        // into this class's own message, so a null table and a still-mutable table are both
        // refused.
        try {
            if (exceptionTable.isMutable()) {
                throw new MutabilityException(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
            }
        } catch (NullPointerException e) {
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        try {
            if (attributeList.isMutable()) {
                throw new MutabilityException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            }
        } catch (NullPointerException e) {
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        // Fields are assigned only after every check has passed, so a rejected argument never
        // yields a partly built object.
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        code = byteCode;
        this.exceptionTable = exceptionTable;
        attributes = attributeList;
    }

    public static final String NAME = "Code";
    private final int maxStack;
    private final int maxLocals;
    private final ByteCode code;
    private final ExceptionTable exceptionTable;
    private final AttributeList2 attributes;

    public ByteCode getCode() {
        return code;
    }

    public ExceptionTable getExceptionTable() {
        return exceptionTable;
    }

    public AttributeList2 getAttributes() {
        return attributes;
    }

    @Override
    public int getByteSize() {
        // Adds a fixed 10 bytes to the three part sizes; for example, code of 20 bytes, a table of
        // 2 and attributes of 2 gives 34.
        return 10 + code.getByteSize() + exceptionTable.getByteSize() + attributes.getByteSize();
    }

    public int getMaxLocals() {
        return maxLocals;
    }

    public int getMaxStack() {
        return maxStack;
    }
}
