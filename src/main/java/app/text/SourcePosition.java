package app.text;

import bsh.ParserConstants;

import java.util.Arrays;

/**
 * A line and column position.
 * Instances of this class are immutable.
 * 
 */
public final class SourcePosition {
    public static final SourcePosition UNKNOWN = new SourcePosition(-1, -1);
    
    private final int line;
    private final int column;
    
    private SourcePosition(int line, int column) {
        this.line = line;
        this.column = column;
    }
    
    /**
     * Returns a source position for the specified line and column. Passing
     * -1 for both returns {@link #UNKNOWN}; any other negative value is
     * rejected.
     */
    public static SourcePosition create(int line, int column) {
        if (line == -1 && column == -1) {
            return UNKNOWN;
        }

        if(line < 0 || column < 0) {
            throw new IllegalArgumentException(String.format(ParserConstants._ۖۥۘۗۙ(new char[]{},
                    new char[]{}), line, column));
            
        }
        
        return new SourcePosition(line, column);
    }

    /**
     * Returns the line number of this position; -1 means "unknown".
     */
    public int getLine() {
        return line;
    }

    /**
     * Returns the column number of this position; -1 means "unknown".
     */
    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SourcePosition)) {
            return false;
        }
        SourcePosition other = (SourcePosition) o;
        return (line == other.getLine() && column == other.getColumn());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { line, column });
    }
    
    /**
     * Formats the line and column of this position.
     */
    @Override
    public String toString() {
        return String.format(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), line, column);
    }
}
