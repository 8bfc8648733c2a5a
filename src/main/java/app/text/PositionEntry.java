/*
 * Holds three constant-pool indexes (class, name, descriptor) for one entry. The entry can be
 * sorted, written as three ints, and printed. Ordering looks at the name index and then the
 * descriptor index. toString resolves the indexes through the pool when one is present and
 * otherwise prints the raw numbers.
 */
package app.text;

import bsh.ParserConstants;

public final class PositionEntry implements Comparable {
    private final ConstantPool pool;
    private final int classIndex;
    private final int nameIndex;
    private final int descriptorIndex;

    public PositionEntry(ConstantPool pool, int classIndex, int nameIndex, int descriptorIndex) {
        this.pool = pool;
        this.classIndex = classIndex;
        this.nameIndex = nameIndex;
        this.descriptorIndex = descriptorIndex;
    }

    /**
     * classIndex is not compared, so two entries that differ only in class compare as 0. For
     * example, name 3 with descriptor 5 sorts before name 3 with descriptor 7.
     */
    public int compareEntry(PositionEntry other) {
        if (nameIndex != other.nameIndex) {
            return IntOrder.compare(nameIndex, other.nameIndex);
        } else {
            return IntOrder.compare(descriptorIndex, other.descriptorIndex);
        }
    }

    /**
     * Writes class, name and descriptor in that order, which a reader must follow.
     */
    public void write(ValueWriter valuewriter) {
        valuewriter.writeInt(classIndex);
        valuewriter.writeInt(nameIndex);
        valuewriter.writeInt(descriptorIndex);
    }

    public int getDescriptorIndex() {
        return descriptorIndex;
    }

    public int getNameIndex() {
        return nameIndex;
    }

    public int getClassIndex() {
        return classIndex;
    }

    @Override
    public int compareTo(Object obj) {
        // A non-PositionEntry argument fails the cast with ClassCastException.
        return compareEntry((PositionEntry) obj);
    }

    @Override
    public String toString() {
        // Without a pool only the raw indexes can be shown, joined by separators.
        if (pool == null) {
            return "" + classIndex + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[]{}) + nameIndex + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[]{}) + descriptorIndex;
        } else {
            return (String) pool.getClassNames().get(classIndex) + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee7'}, new char[]{'!'}) + (String) pool.getNames().get(nameIndex) + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[]{}) + pool.getDescriptor(descriptorIndex);
        }
    }
}
