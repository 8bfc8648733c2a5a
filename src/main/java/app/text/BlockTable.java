/*
 * Keeps BlockEntry objects by index and builds new tables from existing ones. concat joins two
 * tables end to end, and resolve copies one table while taking each entry's span from the first
 * covering entry in another. Both fill a fresh table through setEntry, which refuses null, and
 * call normalize before returning it.
 */
package app.text;

import bsh.ParserConstants;

public final class BlockTable extends IndexedList {
    public static final BlockTable EMPTY = new BlockTable(0);

    public BlockTable(int capacity) {
        super(capacity);
    }

    public static BlockTable concat(BlockTable a, BlockTable b) {
        // This is an identity check against the shared EMPTY instance, so b itself is returned
        // without copying or normalizing; any other empty table still goes through the copy.
        if (a == EMPTY) return b;
        int na = a.size();
        int nb = b.size();
        BlockTable r = new BlockTable(na + nb);
        for (int i = 0; i < na; i++) r.setEntry(i, a.getEntry(i));
        for (int i = 0; i < nb; i++) r.setEntry(na + i, b.getEntry(i));
        r.normalize();
        return r;
    }

    public static BlockTable resolve(BlockTable a, BlockTable b) {
        int n = a.size();
        BlockTable out = new BlockTable(n);
        for (int i = 0; i < n; i++) {
            BlockEntry e = a.getEntry(i);
            BlockEntry m = b.findEntry(e);

            // Entries with no covering match in b keep their own span.
            if (m != null) e = e.withSpan(m.getSpan());

            out.setEntry(i, e);
        }
        out.normalize();
        return out;
    }

    public BlockEntry getEntry(int i) {
        return (BlockEntry) getRaw(i);
    }

    /**
     * Returns the first non-null entry whose matches(span, line) holds, or null.
     */
    public BlockEntry findEntry(int span, int line) {
        int n = size();
        for (int i = 0; i < n; i++) {
            BlockEntry e = (BlockEntry) getRaw(i);
            if (e != null && e.matches(span, line)) return e;
        }
        return null;
    }

    public BlockEntry findEntry(BlockEntry t) {
        int n = size();
        for (int i = 0; i < n; i++) {
            BlockEntry e = (BlockEntry) getRaw(i);
            if (e != null && e.covers(t)) return e;
        }
        return null;
    }

    public void addEntry(int index, int span, int line, ArrayRef offsets, ArrayRef items,
                          ArrayRef actions, int flags) {
        addAt(index, new BlockEntry(span, line, offsets, items, actions, flags));
    }

    public void setEntry(int i, BlockEntry e) {
        if (e == null) throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        addAt(i, e);
    }
}
