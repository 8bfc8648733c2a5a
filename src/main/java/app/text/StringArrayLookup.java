/*
 * Checks whether a value is present in the JSON array text kept in the message context's store.
 * execute needs exactly two arguments, resolves the context from the processed list and passes
 * args[1] and the store to resolveValue. resolveValue reads the stored text under a decoded key,
 * parses it and compares each string element with the value. It carries a match flag through
 * matched, pending and found to pick its return value. Both methods run as a loop over a switch
 * whose cases compute the next state.
 */
package app.text;

import bsh.ParserConstants;

import org.json.JSONArray;
import org.json.JSONException;

public class StringArrayLookup extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // Case -1721765 compares this count with 2 to pick the next step; case 1544300 is where
        // result becomes null for the other branch.
        int length = args.length;
        int state = (307 - "\u06d7\u06dc\u0eca".hashCode() | 0xcaf6) - 50126;
        String value = null;
        KeyValueStore store = null;
        MessageContext messageContext = null;
        String result = null;
        while (true) {
            switch (0x1a154e ^ state) {
                case -1721765:
                    state = length == 2 ? (0x14c ^ "\u06db\u06d9\u0eca".hashCode()) / 46810 + 69607
                            : (0x3cb ^ "\u0357\u06da\u034b".hashCode()) - 32898 + 41761;
                    continue;
                case -1509793:
                    break;
                case -56706:
                    state = 573 / "\u06db\u06da\u0343".hashCode() * 86100 - 20715;
                    continue;
                case 148716:
                    value = args[1];
                    // store() is called on the context that case 1770818 resolved, so that case
                    // has to run first.
                    store = messageContext.store();
                    state = (611 * "\u06d9\u06dc\u06da".hashCode() ^ 0x3292) / "\u06db\u06d8\u06d9".hashCode();
                    continue;
                case 1544300:
                    // Sets null and breaks, so the return after the switch yields null.
                    result = null;
                    break;
                case 1709868:
                    // The result is the value itself when it is found, otherwise the marker
                    // text.
                    result = resolveValue(value, store);
                    state = (210 - "\u06d7\u06d7\u06d9".hashCode() | 0x11da6) + "\u0357\u06dc\u06d7".hashCode();
                    continue;
                case 1770818:
                    messageContext = NodeResolver.resolve(processed);
                    state = (0x1ef ^ "\u06dc\u0343\u0357".hashCode()) - 33529 - 87332;
                    continue;
                default:
                    continue;
            }
            // Any case that breaks out of the switch returns result directly; this method has no
            // shared next-state step.
            return result;
        }
    }

    /**
     * Scans the stored array for value; on a match it returns value unchanged, otherwise decoded
     * marker text.
     */
    public String resolveValue(String value, KeyValueStore store) {
        // These seven and six characters are the same ones JsonArrayLookup uses to build its store
        // key.
        char[] encodedChars = new char[7];
        encodedChars[0] = '\u0e9c';
        encodedChars[1] = '\u0eb0';
        encodedChars[2] = '\u0eb3';
        encodedChars[3] = '\u0eae';
        encodedChars[4] = '\u0eaf';
        encodedChars[5] = '\u0ea9';
        encodedChars[6] = '\u0eaf';
        char[] keyChars = new char[6];
        keyChars[0] = 'e';
        keyChars[1] = 'j';
        keyChars[2] = 'l';
        keyChars[3] = 's';
        keyChars[4] = 'h';
        keyChars[5] = 'd';
        boolean equal = false;
        int state = (0xd9 ^ "\u06da\u06db\u0eca".hashCode()) * 23179 + 7137;
        // found takes the match flag carried in pending when the scan ends; a zero value selects
        // the marker result.
        int found = 0;
        JSONArray jsonArray = null;
        // matched becomes 1 in case 1737818 after an equal item. It moves into pending on each
        // index step, and pending moves into found at the shared step after the block.
        int matched = 0;
        String storeKey = null;
        String matchedText = null;
        int count = 0;
        String defaultValue = null;
        Object stored = null;
        String json = null;
        int pending = 0;
        int index = 0;
        String item = null;
        while (true) {
            int nextPending;
            next: {
                JSONException e;
                switch (0x1a8456 ^ state) {
                    case -1767025534:
                        state = (0x15d ^ "\u06db\u0eca\u06d8".hashCode()) / "\u06d8\u06d7\u06d7".hashCode() * 4141;
                        continue;
                    case -951636014:
                        nextPending = pending;
                        break next;
                    case -1808133:
                        try {
                            jsonArray = new JSONArray(json);
                        } catch (JSONException e1) {
                            // An unparsable stored array clears the flag, so the result is the
                            // marker text.
                            nextPending = pending;
                            pending = 0;
                            break next;
                        }
                        state = (592 / "\u06d7\u06d8\u06d7".hashCode() + 46281) / 52888;
                        continue;
                    case -1548438:
                        if (equal) {
                            state = ((0x1c1 | "\u034b\u0357\u06dc".hashCode()) ^ 0x918d) / 64819;
                            continue;
                        }
                        state = 478 - "\u06da\u06d9\u06d9".hashCode() - 25887 ^ 0x5781;
                        continue;
                    case -562520:
                        encodedChars = new char[1];
                        encodedChars[0] = '\u0e86';
                        keyChars = new char[1];
                        keyChars[0] = '\\';
                        // Built from the same single-character pair as JsonArrayLookup's default,
                        // and used as the store.get fallback.
                        defaultValue = ParserConstants._ۖۥۘۗۙ(encodedChars, keyChars);
                        state = (0xf6 | "\u0357\u034b\u0343".hashCode() | "\u06d7\u0343\u0357".hashCode()) - 70102;
                        continue;
                    case -50520:
                        value = matchedText;
                        return value;
                    case -9582:
                        index++;
                        // Advancing the index copies the match flag into pending. matched is never
                        // reset to 0 here, so once a match is seen it stays recorded while later
                        // items are checked.
                        pending = matched;
                        break;
                    case 483967:
                        stored = store.get(storeKey, defaultValue);
                        state = (374 - "\u06d8\u0343\u06db".hashCode()) * 94376 / 26853;
                        continue;
                    case 1345695:
                        // Chooses between the two returns: value itself, or the matchedText
                        // decoded in case 875301030.
                        state = found != 0 ? 813 / "\u034b\u06d7\u034b".hashCode() + 2139 + 5890
                                : (722 + "\u06db\u06dc\u0357".hashCode()) * 91782 * 14025;
                        continue;
                    case 1734881:
                        json = (String) stored;
                        state = (488 - "\u06d7\u034b\u06db".hashCode()) / 36743 ^ 0x1137f;
                        continue;
                    case 1737814:
                        // Resets pending and index to zero before the first item is read.
                        pending = 0;
                        index = 0;
                        break;
                    case 1737818:
                        matched = 1;
                        state = 478 - "\u06da\u06d9\u06d9".hashCode() - 25887 ^ 0x5781;
                        continue;
                    case 1737855:
                        state = (0x1ea ^ "\u0357\u0343\u0357".hashCode() | 0xae5a) - "\u06d8\u0343\u0eca".hashCode();
                        matched = pending;
                        continue;
                    case 1741947:
                        state = index >= count ? (121 * "\u0357\u0343\u06d9".hashCode() + 87318) * 68684
                                : (0x1c5 | "\u06dc\u06db\u06db".hashCode()) / 72795 + 19085;
                        continue;
                    case 1743627:
                        return value;
                    case 1756914:
                        try {
                            // A non-string element throws JSONException. pending keeps its value
                            // and control leaves through the labeled block to the shared step.
                            item = jsonArray.getString(index);
                        } catch (JSONException e1) {
                            e = e1;
                            nextPending = pending;
                            pending = nextPending;
                            break next;
                        }
                        state = (0x1c6 | "\u0357\u0eca\u06d7".hashCode()) * 70664 / 69202;
                        continue;
                    case 1765549:
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            // String.equals is case-sensitive, so "Abc" does not match "abc".
                            equal = item.equals(value);
                        } catch (JSONException e1) {
                            e = e1;
                            nextPending = pending;
                            pending = nextPending;
                            break next;
                        }
                        state = (260 / "\u06d9\u06d7\u06d9".hashCode() | "\u034b\u034b\u06dc".hashCode()) / 20017;
                        continue;
                    case 875301030:
                        encodedChars = new char[1];
                        encodedChars[0] = '\u0eed';
                        keyChars = new char[0];
                        matchedText = ParserConstants._ۖۥۘۗۙ(encodedChars, keyChars);
                        state = 705 - "\u06d7\u0343\u0343".hashCode() - 77636 | 0x100f8;
                        continue;
                    case 1762485735:
                        // storeKey is decoded from whatever encodedChars and keyChars hold when
                        // this case runs. Cases -562520 and 875301030 replace both arrays, so this
                        // case has to run before them for the key to use the seven- and
                        // six-character pair set at the top.
                        storeKey = ParserConstants._ۖۥۘۗۙ(encodedChars, keyChars);
                        state = 232 - "\u06da\u0357\u06d9".hashCode() + 3122 | "\u0357\u06db\u0eca".hashCode();
                        continue;
                    default:
                        continue;
                }
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Every plain break from the switch sets count from the parsed array's length.
                    count = jsonArray.length();
                } catch (JSONException e1) {
                    e = e1;
                    nextPending = pending;
                    pending = nextPending;
                    break next;
                }
                state = (398 - "\u0357\u06da\u06d8".hashCode()) * 21594 ^ 0x1dde;
                continue;
            }
            // found takes pending, then pending takes nextPending. On the parse-failure path
            // pending was zeroed first, so found becomes 0 while pending regains its old value.
            state = (714 / "\u06d9\u0eca\u06d9".hashCode() ^ 0xd55e) + "\u034b\u06d7\u06d7".hashCode();
            found = pending;
            pending = nextPending;
        }
    }
}
