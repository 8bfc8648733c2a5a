/*
 * Sorts Map.Entry objects by their String values through a raw Comparator. compare casts both
 * arguments and delegates to compareValues. compareValues turns each value into a char array and
 * passes the pair to PropertyFileUtil.charArrayComparator. The reverse flag, fixed at
 * construction, decides whether that result is returned unchanged or negated.
 */
package app.text;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their String values in natural order, highest first; when reverse is set
 * the negation is skipped, so the lowest comes first.
 */
class EntryValueComparator implements Comparator {
    /**
     * Set once in the constructor, so one instance keeps the same ordering for every comparison it
     * makes.
     */
    private final boolean reverse;

    EntryValueComparator(boolean reverse) {
        this.reverse = reverse;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object e1, Object e2) {
        // The casts are unchecked: a non-Entry argument throws ClassCastException here, and a
        // value that is not a String throws it when getValue is assigned in compareValues.
        Map.Entry<String, String> entry1 = (Map.Entry<String, String>) e1;
        Map.Entry<String, String> entry2 = (Map.Entry<String, String>) e2;
        int comparison = 0;
        int state = (945 / "\u06da\u034b\u06d7".hashCode() + "\u06db\u06d9\u0357".hashCode()) * 87297;

        while (true) {
            switch (state ^ 0x1A17B6) {
                case 880211558:
                    return comparison;
                case 1727665935:
                    // compare adds nothing to compareValues; it only turns raw Object arguments
                    // into typed entries.
                    comparison = compareValues(entry1, entry2);
                    state = (624 * "\u06d8\u06dc\u06dc".hashCode() | 0x42d8) * 73934;
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Public, so callers holding typed entries can call it directly and skip the casts in compare.
     */
    @SuppressWarnings("unchecked")
    public int compareValues(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
        boolean reversed = reverse;
        String secondValue = null;
        String firstValue = null;
        String reverseFirstValue = null;
        String reverseSecondValue = null;
        int state = (0x2da ^ "\u06db\u06d8\u034b".hashCode()) - 8756 - 65437;
        char[] reverseSecondChars = null;
        Comparator comparator = null;
        char[] firstChars = null;
        char[] reverseFirstChars = null;
        int reverseResult = 0;
        Comparator reverseComparator = null;
        int result = 0;
        char[] secondChars = null;

        // Each case is one step; the state value picks the next one.
        while (true) {
            switch (state ^ 0x1A8459) {
                case -1365592999:
                    comparator = PropertyFileUtil.charArrayComparator;
                    // getValue is read anew on each comparison, so a map whose values change
                    // during a sort gives inconsistent results.
                    firstValue = entry1.getValue();
                    state = (0xbf | "\u0357\u0eca\u06d7".hashCode() | 0x696c) + 46273;
                    continue;
                case -231130:
                    // toCharArray on a null value throws NullPointerException; nulls get no place
                    // in the ordering.
                    reverseSecondChars = reverseSecondValue.toCharArray();
                    state = 276 + "\u06dc\u06d7\u06da".hashCode() + 48980 - 48411;
                    continue;
                case 6741:
                    reverseResult = reverseComparator.compare(reverseFirstChars, reverseSecondChars);
                    state = 201 * "\u034b\u06d8\u034b".hashCode() ^ "\u06d8\u06db\u06d8".hashCode() ^ 0x11c5e;
                    continue;
                case 202193:
                    secondChars = secondValue.toCharArray();
                    state = 457 / "\u0357\u06d8\u06d9".hashCode() / 56358 * 30675;
                    continue;
                case 256986:
                    state = (417 * "\u06da\u0eca\u06d8".hashCode() ^ 0xe197) * 12408;
                    continue;
                case 1422489:
                    firstChars = firstValue.toCharArray();
                    state = (791 - "\u06d8\u0343\u06da".hashCode()) * 91380 * 8506;
                    continue;
                case 1492871:
                    // This is the same comparator field as in the other branch, so the two paths
                    // differ only in the sign of the result.
                    reverseComparator = PropertyFileUtil.charArrayComparator;
                    reverseFirstValue = entry1.getValue();
                    state = 611 * "\u06d9\u0eca\u0343".hashCode() + 13117 + 84199;
                    continue;
                case 1494307:
                    break;
                case 1722836:
                    reverseSecondValue = entry2.getValue();
                    state = 324 - "\u06d9\u0343\u0eca".hashCode() + 70768 | 0x307f;
                    continue;
                case 1737817:
                    // The comparator's result is returned unchanged on this path.
                    result = comparator.compare(firstChars, secondChars);
                    state = (0x296 ^ "\u0357\u0343\u06da".hashCode()) - 22048 - 22398;
                    continue;
                case 32020505:
                    secondValue = entry2.getValue();
                    state = (0x1da | "\u06d8\u034b\u034b".hashCode()) + 36494 - 71936;
                    continue;
                case 173852252:
                    // Negation flips the order: a comparator result of 3 becomes -3, so an entry
                    // that would sort after the other now sorts before it.
                    result = -reverseResult;
                    break;
                case 1076892113:
                    // The reversed flag picks which of the two paths runs; each path reads both
                    // values, converts them and compares them once.
                    state = reversed ? (262 * "\u0357\u0eca\u06d8".hashCode() ^ 0x1687e) * 22912
                            : 775 + "\u034b\u06d9\u06d7".hashCode() - 1972 - 61214;
                    continue;
                case 1102250371:
                    reverseFirstChars = reverseFirstValue.toCharArray();
                    state = (164 - "\u06d8\u06db\u0357".hashCode()) * 58434 / 28050;
                    continue;
                default:
                    continue;
            }
            return result;
        }
    }
}
