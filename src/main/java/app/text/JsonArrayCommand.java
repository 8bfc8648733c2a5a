/*
 * Removes a string from a JSON array kept in the context's KeyValueStore. With exactly two tokens,
 * it reads the stored text under a fixed key, falling back to a default, and parses it. It then
 * drops the first entry equal to the second token and writes the result back under the same key.
 */
package app.text;

import bsh.ParserConstants;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // Other token counts return null and leave the store unchanged.
        if (tokens.length != 2) {
            return null;
        }
        String removed = tokens[1];
        MessageContext ctx = NodeResolver.resolve(processed);
        KeyValueStore store = ctx.store();
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf',
                '\u0ea9', '\u0eaf'}, new char[]{'e', 'j', 'l', 's', 'h', 'd'});
        String defvalue = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e86'}, new char[]{'\\'});
        Object raw = store.get(key, defvalue);
        // The cast assumes the stored value is a String; any other type throws ClassCastException.
        String json = (String) raw;
        JSONArray ar;
        try {
            ar = new JSONArray(json);
        } catch (JSONException e) {
            // stored value is not a JSON array: leave it untouched
            return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        }
        removeMatching(ar, removed);
        json = ar.toString();
        store.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf',
                '\u0ea9', '\u0eaf'}, new char[]{'e', 'j', 'l', 's', 'h', 'd'}), json);
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

    /**
     * Removes the first entry equal to {@code matching}; entries that can't be read as strings are skipped.
     */
    public void removeMatching(JSONArray ar, String matching) {
        // -1 marks no match, and removal waits until after the loop so indexes don't shift during
        // the scan.
        int foundIndex = -1;
        for (int i = 0; i < ar.length(); i++) {
            String s;
            try {
                s = ar.getString(i);
            } catch (JSONException e) {
                continue;
            }
            if (s.equals(matching)) {
                foundIndex = i;
                // Only the first match goes: for ["a","b","a"] and "a" the array becomes
                // ["b","a"].
                break;
            }
        }
        if (foundIndex != -1) {
            ar.remove(foundIndex);
        }
    }
}
