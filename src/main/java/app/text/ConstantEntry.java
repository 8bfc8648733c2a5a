/*
 * Pairs a one-byte tag with a ValueRef and optionally a ConstantPool. Entries are ordered by their
 * values alone, are written as the tag followed by the value, and print as the tag and a separator
 * followed by either the index read from the value or, when a pool is attached, the pool string at
 * that index.
 */
package app.text;

import bsh.ParserConstants;

public final class ConstantEntry implements Comparable {
    private final ConstantPool pool;
    private final byte tag;
    private final ValueRef value;

    public ConstantEntry(ConstantPool constantPool, byte tag, ValueRef value) {
        this.pool = constantPool;
        this.tag = tag;
        this.value = value;
    }

    public int compareValue(ConstantEntry constantEntry) {
        return this.value.compare(constantEntry.value);
    }

    public ValueReader reader() {
        return new ValueReader(this.value, 29);
    }

    public void write(ValueWriter vw) {
        vw.writeByte(this.tag);
        this.value.write(vw);
    }

    public byte getTag() {
        return this.tag;
    }

    /**
     * The index sits after one leading item in the value, so skip() passes over that item before
     * readIndex() reads it.
     */
    public int index() {
        ValueReader reader = reader();
        reader.skip();
        return reader.readIndex();
    }

    /**
     * The cast throws ClassCastException for anything that is not a ConstantEntry, and the tag
     * plays no part in the order.
     */
    @Override
    public int compareTo(Object obj) {
        return compareValue((ConstantEntry) obj);
    }

    @Override
    public String toString() {
        // Without a pool the raw index is printed; with one, the index selects an entry from the
        // pool's string list.
        return this.pool == null
                ? this.tag + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]) + index()
                : this.tag + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0])
                + ((String) this.pool.getStrings().get(index()));
    }
}
