/*
 * Compares two char arrays piece by piece, handling runs of decimal digits apart from other
 * characters. compare hands both keys to compareChunks and returns its result unchanged.
 * compareChunks keeps a start position in each array and, through two OwnerRef holders whose index
 * field scanDigits moves forward, gets the end of the digit run at that position. From that end
 * and the holder's index it derives counts of leading zeros and of remaining digits. Its return
 * branches give a difference of character codes, of zero counts, of digit counts or of array
 * lengths.
 */
package app.text;

import java.util.Comparator;

/**
 * Has no fields, so nothing carries over between calls; each compareChunks call builds its own
 * pair of OwnerRef holders.
 */
class NaturalOrderComparator implements Comparator<char[]> {

    /**
     * Reads from ref.index in input and returns a scan position. The caller treats the return
     * value as the end of a digit run. Precondition: ref.index is a valid index, because
     * input[start] is read at once with no bounds check.
     */
    private int scanDigits(char[] input, OwnerRef ref) {
        // start keeps the run's first position because ref.index moves forward during the scan,
        // while the cases that reset pos set it back to start.
        int start = ref.index;
        // first decides the branch at case -946542384, which tests whether the run opens with '0'.
        char first = input[start];
        // State-driven loop: each case picks the next state from a computed value.
        int state = 0xe5 ^ "\u06d9\u06da\u0343".hashCode() ^ 0xa60d ^ 0x16be7;
        // length stays 0 until the statement after the switch copies input.length into it; the pos
        // >= length test reads this copy.
        int length = 0;
        int pos = 0;
        char c = '\0';
        // isZero is set true only in case -33848 and cleared in cases 41945 and 1756111.
        boolean isZero = false;

        for (;;) {
            switch (0x1a1422 ^ state) {
                case -1120545709:
                    // Each step here moves the caller's holder forward by one; compareChunks later
                    // subtracts the run start from this index to get its zero count.
                    ref.index++;
                    state = (898 + "\u0357\u06d7\u0343".hashCode() | 0x118e6) - 55982;
                    continue;

                case -946542384:
                    state = first != '0' ? 233 / "\u06d8\u06dc\u0357".hashCode() | 0x17a4 | 0xdde9
                            : 859 / "\u06d8\u0343\u06dc".hashCode() * "\u06d7\u06db\u06db".hashCode()
                            - "\u06d9\u06dc\u06d9".hashCode();
                    continue;

                case -663411745:
                    state = 703 * "\u034b\u034b\u034b".hashCode() * 88926 | 0xecc3;
                    continue;

                case -1761261:
                    // Reads input[pos], which is only in bounds while pos is below input.length;
                    // the test in case 1374151581 compares pos with length.
                    c = input[pos];
                    state = (155 + "\u06dc\u0357\u0eca".hashCode() + 9567) * 8248;
                    continue;

                case -1713159:
                    state = 549 / "\u034b\u06d8\u06d7".hashCode() ^ 0xb343 ^ 0xe928;
                    continue;

                case -33848:
                    // Case -33848 and case 1756111 both set pos back to start and differ only in
                    // the isZero value they leave.
                    isZero = true;
                    pos = start;
                    // break, unlike continue, falls to the two lines after the switch, which
                    // reload length and pick the next state.
                    break;

                case 41945:
                    // A '0' gets a transition of its own, apart from the other digits, so zeros
                    // can be counted on their own. The first other digit ends the leading zeros.
                    if (c == '0') {
                        state = 322 * "\u06d9\u0357\u06da".hashCode() * 46588 - 35759;
                        continue;
                    }
                    isZero = false;
                    state = 367 * "\u0343\u06db\u06db".hashCode() + 44492 + 15751;
                    continue;

                case 87407:
                    state = (430 / "\u06dc\u0eca\u0343".hashCode() - 10962) * 86383;
                    continue;

                case 121008:
                    state = 0x14b | "\u06da\u06db\u06da".hashCode() | 0xa4e1 | "\u06db\u06d9\u0357".hashCode();
                    continue;

                case 250921:
                    // The returned pos is stored by compareChunks as lscan or rscan and used both
                    // as the next start position and to count digits.
                    return pos;

                case 1488411:
                    state = 367 * "\u0343\u06db\u06db".hashCode() + 44492 + 15751;
                    continue;

                case 1709057:
                    state = (296 + "\u06db\u06db\u06d8".hashCode() | 0x59f) - 56756;
                    continue;

                case 1723977:
                    // Together with the c <= '9' test in case 1364417754 this checks the ASCII
                    // digit range; failing either test sets the same state as case 1709057.
                    if (c >= '0') {
                        state = (732 + "\u06db\u0357\u06dc".hashCode()) * 19641 | "\u034b\u06db\u06d9".hashCode();
                        continue;
                    }
                    state = (296 + "\u06db\u06db\u06d8".hashCode() | 0x59f) - 56756;
                    continue;

                case 1756111:
                    isZero = false;
                    pos = start;
                    break;

                case 315823074:
                    // pos advances one character, then break reloads length before the next state
                    // is chosen.
                    pos++;
                    break;

                case 1342630613:
                    if (isZero) {
                        state = (834 + "\u06db\u0343\u034b".hashCode() ^ 0xe676) + 68319;
                        continue;
                    }
                    state = 367 * "\u0343\u06db\u06db".hashCode() + 44492 + 15751;
                    continue;

                case 1364417754:
                    if (c <= '9') {
                        state = 620 * "\u06d8\u06d8\u06dc".hashCode() * 90542 / 93067;
                        continue;
                    }
                    state = (296 + "\u06db\u06db\u06d8".hashCode() | 0x59f) - 56756;
                    continue;

                case 1374151581:
                    // Stops the scan once pos reaches length, so input[pos] is never read at or
                    // past the end through this path.
                    state = pos >= length ? ((0x204 ^ "\u06da\u06da\u0343".hashCode()) - 59390) / 47375
                            : (0xaa ^ "\u0357\u06dc\u0343".hashCode()) / 28079 - 52206;
                    continue;

                default:
                    continue;
            }
            length = input.length;
            state = 789 * "\u06dc\u06d7\u06d7".hashCode() - 93613 | 0xf7b4;
        }
    }

    /**
     * Returns a signed int whose sign gives the order of left and right; the value comes from
     * whichever return case is reached.
     */
    private int compareChunks(char[] left, char[] right) {
        // lscan and rscan hold the ends returned by scanDigits; lframe and rframe walk the two
        // digit runs together.
        int rscan = 0;
        OwnerRef lref = null;
        // State-driven loop: each case picks the next state from a computed value.
        int state = (125 + "\u06d7\u06dc\u034b".hashCode() ^ 0x1968) - "\u06d8\u0357\u0343".hashCode();
        int lzeros = 0;
        int ldigits = 0;
        int rdigits = 0;
        int lscan = 0;
        char lc = '\0';
        int rframe = 0;
        int lstart = 0;
        char rc = '\0';
        int length = 0;
        OwnerRef rref = null;
        char ldigit = '\0';
        int lframe = 0;
        int rzeros = 0;
        int rstart = 0;
        int rlength = 0;
        char rdigit = '\0';

        for (;;) {
            switch (0x1a1642 ^ state) {
                case -1784030823:
                    // rlength is compared with rstart in case 1500057216 to detect that the right
                    // array has run out.
                    rlength = right.length;
                    state = ((0x24b ^ "\u0343\u034b\u0eca".hashCode()) - 48340) * 18362;
                    continue;

                case -1373618862:
                    // rscan > rstart means the right scan moved past its start; otherwise break
                    // leaves the switch and the line after it sets the state.
                    if (rscan > rstart) {
                        state = ((0x364 | "\u06d7\u0eca\u06dc".hashCode()) + "\u06dc\u0357\u06d9".hashCode()) * 18552;
                        continue;
                    }
                    break;

                case -848833783:
                    // The holder indices sit where scanDigits left them, so index minus the run
                    // start is the number of positions the scan stepped over.
                    lzeros = lref.index - lstart;
                    rzeros = rref.index - rstart;
                    state = (0x353 ^ "\u06dc\u06dc\u0343".hashCode()) + 31728 ^ 0xe6d2;
                    continue;

                case -8569114:
                    // Example: with lscan 3 and lframe 0, ldigits is 3; with rscan 2 and rframe 0,
                    // rdigits is 2, so the result is 1 and left sorts after right.
                    return ldigits - rdigits;

                case -6678864:
                    state = ldigit != rdigit ? 357 * "\u0343\u034b\u06d8".hashCode() - 13180 ^ 0x7a56
                            : (0x195 ^ "\u06db\u034b\u06d9".hashCode()) * 30135 + 64877;
                    continue;

                case 28922:
                    // length here is left.length, reloaded in each case that moves lstart, so this
                    // bounds the left array only.
                    if (lstart < length) {
                        state = (584 + "\u06dc\u06d9\u0357".hashCode()) * 48251 + 96165;
                        continue;
                    }
                    state = (695 + "\u06db\u06d9\u0343".hashCode() | 0x17fcf) / 93330;
                    continue;

                case 122896:
                    state = lzeros != rzeros ? (406 + "\u06db\u06da\u06db".hashCode() + 21921) * 36503
                            : (0x1bd | "\u0343\u06db\u034b".hashCode()) * 10857 - 82848;
                    continue;

                case 253851:
                    state = (0x74 ^ "\u06da\u06d8\u06d7".hashCode() | 0x122d2) + "\u06dc\u06da\u06da".hashCode();
                    continue;

                case 405131:
                    // Resets the right holder to its run start before its scan, matching the left
                    // reset in case 923555571.
                    rref.index = rstart;
                    state = (668 + "\u06da\u0357\u06dc".hashCode()) / 88238 | 0x7933;
                    continue;

                case 491291:
                    rscan = scanDigits(right, rref);
                    state = 512 * "\u0343\u0343\u06d8".hashCode() + "\u06dc\u0357\u06d7".hashCode() + 56623;
                    continue;

                case 1178421:
                    // lframe reaching lscan ends the pairwise digit walk.
                    state = lframe >= lscan ? (0xc2 ^ "\u06d8\u0357\u06db".hashCode()) * 62219 ^ 0xbca1
                            : (785 - "\u06d7\u034b\u0357".hashCode() ^ 0x4515) + "\u06dc\u06d9\u06db".hashCode();
                    continue;

                case 1571645:
                    state = (0x14c ^ "\u0343\u06d7\u06da".hashCode()) - 85027 | 0x12177;
                    continue;

                case 1709634:
                    // A null array takes a branch of its own here. The length case reads left.length
                    // and right.length, so a null there would throw NullPointerException.
                    if (left == null) {
                        state = (0x2d1 | "\u06d7\u06da\u06d9".hashCode()) + 35676 - 85082;
                        continue;
                    }
                    state = ((0x66 | "\u06d8\u0343\u06da".hashCode()) + 40918) / 13035;
                    continue;

                case 1709649:
                    // Example: lengths 3 and 5 give -2, so the shorter array sorts first.
                    return left.length - right.length;

                case 1709764:
                    // Fresh holders per call keep one comparison's indices from leaking into
                    // another.
                    lref = new OwnerRef(this);
                    rref = new OwnerRef(this);
                    lstart = 0;
                    rstart = 0;
                    length = left.length;
                    state = (259 / "\u0357\u0343\u0357".hashCode() | 0xee2a) ^ "\u06d7\u06dc\u06d7".hashCode();
                    continue;

                case 1725147:
                    // Both frames sit at the same offset from their own run, so ldigit and rdigit
                    // are digits at matching positions.
                    ldigit = left[lframe];
                    rdigit = right[rframe];
                    state = (539 - "\u06da\u06da\u06da".hashCode() | "\u06dc\u06d7\u0343".hashCode()) * 96418;
                    continue;

                case 1725302:
                    state = ((0x66 | "\u06d8\u0343\u06da".hashCode()) + 40918) / 13035;
                    continue;

                case 1730617:
                    // Returns the difference of the two character codes at the current start
                    // positions.
                    return left[lstart] - right[rstart];

                case 1732465:
                    lscan = scanDigits(left, lref);
                    state = (0x3cf ^ "\u06d7\u06d9\u034b".hashCode()) + 90749 + 98166;
                    continue;

                case 1742597:
                    state = (956 - "\u06da\u034b\u034b".hashCode()) / 84163 / 67960;
                    continue;

                case 1783170:
                    if (ldigits != rdigits) {
                        state = (789 - "\u06db\u034b\u06db".hashCode()) / 10938 * 64209;
                        continue;
                    }
                    state = 478 + "\u034b\u06d7\u0eca".hashCode() | 0x286f | 0x850e;
                    continue;

                case 1790555:
                    state = (695 + "\u06db\u06d9\u0343".hashCode() | 0x17fcf) / 93330;
                    continue;

                case 2249975:
                    // Example: if the left holder index stopped 2 past lstart and the right
                    // stopped at rstart, lzeros is 2, rzeros is 0 and the result is 2.
                    return lzeros - rzeros;

                case 2906457:
                    // Together with the left == null test, this routes a null array away from the
                    // length reads.
                    if (right != null) {
                        state = 973 / "\u06dc\u034b\u0357".hashCode() * 82762 | 0x4534;
                        continue;
                    }
                    state = (695 + "\u06db\u06d9\u0343".hashCode() | 0x17fcf) / 93330;
                    continue;

                case 4186000:
                    state = 182 * "\u0343\u06db\u034b".hashCode() * 56506 + 27548;
                    continue;

                case 123291315:
                    // Both frames move together so later reads stay paired.
                    lframe++;
                    rframe++;
                    state = 478 + "\u034b\u06d7\u0eca".hashCode() | 0x286f | 0x850e;
                    continue;

                case 296792992:
                    // Returns the difference of the first pair of digits read at the same frame
                    // offset.
                    return left[lframe] - right[rframe];

                case 427158825:
                    state = (0x137 | "\u06d9\u06d7\u0eca".hashCode() | 0x170bb) * 12684;
                    continue;

                case 427810661:
                    // Loads the characters at the current starts for the lc != rc test in case
                    // 454725480.
                    lc = left[lstart];
                    rc = right[rstart];
                    state = (264 * "\u06da\u0357\u0eca".hashCode() | 0x8fc9) - 5823;
                    continue;

                case 454725480:
                    state = lc != rc ? (0x10b | "\u06d7\u06d8\u06d7".hashCode()) / 19072 | 0x7e28
                            : 894 * "\u06dc\u0343\u06d9".hashCode() * 82744 - "\u06db\u0357\u06dc".hashCode();
                    continue;

                case 727154613:
                    // Each side resumes at its own scan end, because the two runs can differ in
                    // length.
                    lstart = lscan;
                    rstart = rscan;
                    length = left.length;
                    state = (259 / "\u0357\u0343\u0357".hashCode() | 0xee2a) ^ "\u06d7\u06dc\u06d7".hashCode();
                    continue;

                case 840668778:
                    // Frames begin at the holder indices, past the positions counted as zeros, so
                    // ldigits and rdigits count only what follows; setting state before these two
                    // assignments has no effect on them because continue comes after.
                    lframe = lref.index;
                    rframe = rref.index;
                    state = 737 / "\u06db\u06d8\u0343".hashCode() + 10320 + 64368;
                    ldigits = lscan - lframe;
                    rdigits = rscan - rframe;
                    continue;

                case 923555571:
                    // The scan restarts at the run start on the left, and likewise on the
                    // right, so that scanDigits counts each run from its own first character.
                    lref.index = lstart;
                    state = (243 + "\u06d7\u06da\u0eca".hashCode() | 0x1552c) + 25483;
                    continue;

                case 1500057216:
                    // rstart reaching rlength sets the same state as the end branch of the lstart
                    // < length test.
                    state = rstart >= rlength ? (0xf6 | "\u0357\u06d9\u06db".hashCode()) / 74065 + 82958
                            : 540 * "\u06d9\u034b\u0343".hashCode() - 64763 + 5456;
                    continue;

                case 1775859766:
                    if (lscan > lstart) {
                        state = (0x29a ^ "\u06d9\u06db\u034b".hashCode()) + "\u0343\u034b\u0343".hashCode() - 93436;
                        continue;
                    }
                    break;

                case 1985123298:
                    // When the characters match, both starts move together and length is reloaded
                    // for the bound test.
                    lstart++;
                    rstart++;
                    length = left.length;
                    state = (259 / "\u0357\u0343\u0357".hashCode() | 0xee2a) ^ "\u06d7\u06dc\u06d7".hashCode();
                    continue;

                default:
                    continue;
            }
            // Every break in this switch lands here.
            state = (245 * "\u06d7\u06d9\u06d8".hashCode() ^ 0xa917) + 54894;
        }
    }

    @Override
    public int compare(char[] key1, char[] key2) {
        int diff;
        int state;

        diff = 0;
        state = (0xfd ^ "\u06da\u0357\u06dc".hashCode()) + 50901 ^ 0x1297b;

        for (;;) {
            switch (0x1a8457 ^ state) {
                case 81979:
                    diff = compareChunks(key1, key2);
                    state = (0x137 | "\u0343\u0357\u0357".hashCode()) + 73322 ^ 0x5f7c;
                    continue;

                case 1514698:
                    return diff;

                default:
                    continue;
            }
        }
    }
}
