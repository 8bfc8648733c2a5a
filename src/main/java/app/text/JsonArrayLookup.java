/*
 * Adds a value to a JSON array kept as text in the message context's key-value store. execute
 * needs exactly two arguments and takes the value from args[1]. It resolves the context from the
 * processed list, reads the stored text under a decoded key, with a decoded default, and parses it
 * as a JSONArray. It then calls scanArray and writes the serialized array back under the same key.
 * Any exception in those steps breaks to the shared step that replaces the result.
 */
package app.text;

import bsh.ParserConstants;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayLookup extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        // The argument count is read once here. Case 1131829 compares it with 2, so a
        // three-argument call, for example, takes the other branch and never touches the store.
        int length = args.length;
        String result = null;
        int state = (580 * "\u06d9\u0357\u06d8".hashCode() | 0x4342) * "\u0357\u0343\u06dc".hashCode();
        String storeKey = null;
        String value = null;
        JSONArray jsonArray = null;
        String putKey = null;
        String defaultValue = null;
        KeyValueStore store = null;
        Object stored = null;
        String json = null;
        String updatedJson = null;
        MessageContext messageContext = null;
        while (true) {
            Exception exception;
            switch (0x1a8479 ^ state) {
                case -1927922316:
                    try {
                        // scanArray can also throw NumberFormatException. The catch takes any
                        // Exception, so that case too breaks to the shared step that replaces
                        // result.
                        scanArray(jsonArray, value);
                    } catch (Exception e) {
                        exception = e;
                        break;
                    }
                    state = (0x100 ^ "\u0343\u0357\u06dc".hashCode()) / 177 * 96002;
                    continue;
                case -1736832:
                    // defaultValue is what store.get returns when storeKey is absent, and that
                    // text is then parsed as a JSON array.
                    defaultValue = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86'}, new char[]{'\\'});
                    state = (100 - "\u06d7\u0343\u06db".hashCode() | 0x1495f) * 4934;
                    continue;
                case -1728704:
                    try {
                        jsonArray = new JSONArray(json);
                    } catch (Exception e) {
                        exception = e;
                        break;
                    }
                    state = (0x1c5 ^ "\u034b\u06d7\u06d9".hashCode()) * "\u06dc\u06d9\u06db".hashCode() - 37283;
                    continue;
                // Sets result to null and falls through to the return in the next case, which
                // makes no assignment of its own.
                case -20904:
                    result = null;
                case -1132933:
                    return result;
                case 116680:
                    // The stored object is used as JSON array text; its type depends on what was
                    // last put under storeKey.
                    json = (String) stored;
                    state = (523 - "\u0357\u06db\u034b".hashCode()) / 68773 - 58555;
                    continue;
                case 203024:
                    messageContext = NodeResolver.resolve(processed);
                    state = 533 / "\u0343\u0343\u06dc".hashCode() / 60348 / "\u06d9\u034b\u06dc".hashCode();
                    continue;
                case 393435:
                    try {
                        // Serializes the array after scanArray may have appended to it, so the
                        // write-back holds the updated contents.
                        updatedJson = jsonArray.toString();
                    } catch (Exception e) {
                        exception = e;
                        break;
                    }
                    state = (0x259 ^ "\u0343\u06dc\u06dc".hashCode() | 0x119b9) / 89194;
                    continue;
                case 1131829:
                    state = length == 2 ? 989 / "\u0343\u0eca\u06dc".hashCode() + "\u06db\u06d9\u06d9".hashCode() - 63954
                            : 240 - "\u06d7\u0357\u0357".hashCode() ^ 0x68ca ^ 0xaa12;
                    continue;
                case 1737174:
                    break;
                case 1737840:
                    try {
                        // Writes under putKey, which is built from the same two char arrays as
                        // storeKey.
                        store.put(putKey, updatedJson);
                    } catch (Exception e) {
                        exception = e;
                        break;
                    }
                    state = (582 / "\u06d7\u06db\u0eca".hashCode() | 0x114c8) - 69401;
                    continue;
                case 1737849:
                    // messageContext is set by NodeResolver.resolve in case 203024, which has to
                    // run before this case.
                    store = messageContext.store();
                    state = (968 * "\u034b\u06d7\u06d7".hashCode() | 0x89ac) + 93351;
                    continue;
                case 163120259:
                    stored = store.get(storeKey, defaultValue);
                    state = (0x24f ^ "\u06db\u0343\u06d7".hashCode()) - 4953 ^ 0x15556;
                    continue;
                case 449223381:
                    try {
                        putKey = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf',
                                '\u0ea9', '\u0eaf'}, new char[]{'e', 'j', 'l', 's', 'h', 'd'});
                    } catch (Exception e) {
                        exception = e;
                        break;
                    }
                    state = (0x24c | "\u06dc\u06d9\u06d8".hashCode()) + 87930 + 37417;
                    continue;
                case 836795930:
                    value = args[1];
                    storeKey = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf',
                            '\u0ea9', '\u0eaf'}, new char[]{'e', 'j', 'l', 's', 'h', 'd'});
                    state = 679 * "\u06d8\u0357\u06da".hashCode() * 10056 / "\u06d9\u06db\u06da".hashCode();
                    continue;
                case 1698339289:
                    state = (0x178 ^ "\u034b\u0357\u06d7".hashCode()) - 35193 - 32974;
                    continue;
                default:
                    continue;
            }
            // Every break from the switch, whether from a caught exception or from case 1737174,
            // replaces result with the text decoded from two empty arrays.
            result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            state = (977 - "\u0343\u06d8\u06d7".hashCode() | 0xc32a) + 83603;
        }
    }

    /**
     * Appends value to source as a long when no string element equals it; if one does, the array is
     * left unchanged.
     */
    public void scanArray(JSONArray source, String value) {
        // foundIndex ends at -1 when no string element equals value, or at the index of a match;
        // only -1 leads to the parse and append.
        int foundIndex = 0;
        int state = 534 - "\u06dc\u06db\u0eca".hashCode() - 29521 - 39237;
        long longValue = 0L;
        boolean matches = false;
        String item = null;
        int count = 0;
        int index = 0;
        while (true) {
            next: {
                JSONException e;
                switch (0x1a154a ^ state) {
                    case -1722934477:
                        // Long.parseLong throws NumberFormatException for non-numeric values, and
                        // only JSONException is caught in this method, so that exception reaches
                        // run and takes its error path.
                        longValue = Long.parseLong(value);
                        state = 579 - "\u06dc\u0eca\u034b".hashCode() + 43237 + 15412;
                        continue;
                    case -1501924159:
                        if (foundIndex == -1) {
                            state = (0xf4 ^ "\u06d7\u0357\u0eca".hashCode()) * 44124 + 72113;
                            continue;
                        }
                        break next;
                    case -112865:
                        break;
                    case -92366:
                        index++;
                        break;
                    case -45835:
                        // JSONArray.put appends at the end, so the new long becomes the last
                        // element.
                        source.put(longValue);
                        state = (892 + "\u034b\u06dc\u0343".hashCode() | 0x9d04) + "\u034b\u06d7\u034b".hashCode();
                        continue;
                    case 52143:
                        state = (0x244 | "\u06db\u06da\u06d7".hashCode()) * 63216 + 4939;
                        continue;
                    case 59015:
                        break next;
                    case 75875:
                        return;
                    case 341450:
                        state = (0x1b4 ^ "\u034b\u06d7\u06d8".hashCode() ^ 0xe1ea) - 42924;
                        foundIndex = index;
                        continue;
                    case 449942:
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            matches = item.equals(value);
                        } catch (JSONException e1) {
                            e = e1;
                            index++;
                            break;
                        }
                        state = (0x3c7 | "\u034b\u0357\u034b".hashCode() | "\u06d7\u0eca\u0343".hashCode()) - 57183;
                        continue;
                    case 1522380:
                        if (!matches) {
                            state = (716 - "\u06da\u06d9\u06dc".hashCode() | 0xaa87) - 93527;
                            continue;
                        }
                        state = (0x1a1 | "\u06da\u034b\u0eca".hashCode()) - 2719 ^ 0xfdff;
                        continue;
                    case 1709386:
                        try {
                            // getString throws JSONException for an element that is not a string,
                            // and the catch just advances index. For example, with [5] and value
                            // "5" no string matches, so 5 is appended again, giving [5,5].
                            item = source.getString(index);
                        } catch (JSONException e1) {
                            e = e1;
                            index++;
                            break;
                        }
                        state = (780 + "\u06dc\u034b\u06da".hashCode() | 0x14479) + 88285;
                        continue;
                    case 1790520:
                        state = (149 / "\u06d8\u06da\u06d7".hashCode() ^ 0x5e79) + 59734;
                        continue;
                    case 1790597:
                        // index >= count decides whether the scan is over; for an empty array
                        // count is 0, so the first check ends it.
                        state = index >= count ? (741 * "\u06dc\u0357\u034b".hashCode() - 71029) * 48966
                                : (0xbe | "\u0343\u06d9\u034b".hashCode()) / 24284 / 80362;
                        continue;
                    case 1418824424:
                        foundIndex = -1;
                        state = (0x1a1 | "\u06da\u034b\u0eca".hashCode()) - 2719 ^ 0xfdff;
                        continue;
                    default:
                        continue;
                }
                // count is reread from source.length() on each break, so the bound matches the
                // array at that moment.
                count = source.length();
                state = (0x380 | "\u0343\u06d9\u034b".hashCode()) / 97132 ^ 0x1477a;
                continue;
            }
            state = (0x330 | "\u06d9\u06da\u06db".hashCode()) - 33660 ^ 0x13157;
        }
    }
}
