/*
 * Immutable record of a text offset and the line number found there, both required to be zero or
 * greater.
 */
package app.text;

import bsh.ParserConstants;

public class LineEntry {
    private final int offset;
    private final int lineNumber;

    public LineEntry(int offset, int lineNumber) {
        // Zero passes for either value, and negative values throw IllegalArgumentException.
        if (offset < 0)
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        if (lineNumber < 0)
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));

        this.offset = offset;
        this.lineNumber = lineNumber;
    }

    public int getOffset() {
        return offset;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
