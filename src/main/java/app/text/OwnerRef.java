/*
 * Pairs a public, mutable index with a fixed NaturalOrderComparator reference that ownerOf
 * returns.
 */
package app.text;

class OwnerRef {
    public int index;
    private final NaturalOrderComparator owner;

    public OwnerRef(NaturalOrderComparator owner) {
        this.owner = owner;
    }

    static NaturalOrderComparator ownerOf(OwnerRef ref) {
        return ref.owner;
    }
}
