/*
 * Holds int pairs as two parallel IntLists, where the second list carries one extra trailing
 * entry, the pivot, at index size. Callers add exactly size pairs, then one pivot through
 * addPivot; compact then removes every pair whose second value equals the pivot, keeping order.
 * Mutating methods first call ensureMutable.
 */
package app.text;

import bsh.ParserConstants;

/**
 * List of int pairs, followed by a trailing pivot value in the second list
 */
public final class IntPairList extends IntCollectionBase {

  private final IntList firstList;

  private final IntList secondList;

  /**
   * Set once from the constructor; add never changes it, only compact lowers it.
   */
  private int size;

  /**
   * Constructor
   * @param pSize number of pairs
   */
  public IntPairList(int pSize) {
    super(true);
    firstList = new IntList(pSize);
    // One slot beyond the pair count holds the trailing pivot.
    secondList = new IntList(pSize + 1);
    size = pSize;
  }

  public void add(int from, int to) {
    ensureMutable();
    if (to < 0) {
      throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
    }

    firstList.add(from);
    secondList.add(to);
  }

  public void compact() {
    ensureMutable();
    int pos = 0;
    // Requires the pivot to be present, so the second list has size + 1 entries.
    if (size != (secondList.size() - 1)) {
      throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
    }

    int pivot = secondList.get(size);
    // Example: second values [3,5,3] with pivot 3 keep only the middle pair, so pos ends at 1 and
    // the second list becomes [5,3].
    for (int i = 0; i < size; i++) {
      int second = secondList.get(i);
      if (second == pivot) {
        continue;
      }
      if (i != pos) {
        secondList.set(pos, second);
        firstList.set(pos, firstList.get(i));
      }
      pos++;
    }
    if (pos != size) {
      firstList.truncate(pos);
      // The pivot moves to index pos so getPivot still finds it at index size.
      secondList.set(pos, pivot);
      secondList.truncate(pos + 1);
      size = pos;
    }
  }

  /**
   * Valid only after addPivot; reads the entry just past the last pair.
   */
  public int getPivot() {
    return secondList.get(size);
  }

  @Override
  public void clear() {
    firstList.clear();
    secondList.clear();
    super.clear();
  }

  public IntList getSecondList() {
    return secondList;
  }

  public void addPivot(int codeBlockId) {
    ensureMutable();
    if (codeBlockId < 0) {
      throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
    }

    // Accepts the pivot only once exactly size pairs have been added.
    if (secondList.size() != size) {
      throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
    }
    secondList.add(codeBlockId);
  }

  public int getSecond(int i) {
    return secondList.get(i);
  }

  public int getFirst(int i) {
    return firstList.get(i);
  }

  public IntList getFirstList() {
    return firstList;
  }

  public int size() {
    return this.size;
  }
}
