/*
 * Indexed list of LineEntry offset-to-line pairs that can be joined with concat and queried by
 * offset.
 */
package app.text;

import bsh.ParserConstants;

public final class LineMap extends IndexedList {
    public static final LineMap EMPTY = new LineMap(0);

    public LineMap(int capacity) {
        super(capacity);
    }

    public static LineMap concat(LineMap a, LineMap b) {
        if (a == EMPTY) return b;
        int na = a.size();
        int nb = b.size();
        LineMap r = new LineMap(na + nb);
        for (int i = 0; i < na; i++) r.setEntry(i, a.getEntry(i));
        for (int i = 0; i < nb; i++) r.setEntry(na + i, b.getEntry(i));
        return r;
    }

    public LineEntry getEntry(int i) {
        return (LineEntry) getRaw(i);
    }

    public void setEntry(int i, LineEntry l) {
        if (l == null) throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        addAt(i, l);
    }

    public int findLineNumber(int offset) {
        // Picks the entry with the greatest offset not past the query, keeping the first one seen
        // on ties, and returns -1 if every entry lies beyond it. With entries (0,1), (10,2) and
        // (25,3) and offset 17, the result is 2.
        int result = -1;
        int last = -1;
        int n = size();

        for (int i = 0; i < n; i++) {
            LineEntry l = getEntry(i);
            int pos = l.getOffset();

            if (pos <= offset && pos > last) {
                result = l.getLineNumber();
                last = pos;

                // No later entry can beat an exact offset, so the scan stops here.
                if (pos == offset) break;
            }
        }

        return result;
    }

    public void set(int i, int offset, int lineNumber) {
        addAt(i, new LineEntry(offset, lineNumber));
    }
}
