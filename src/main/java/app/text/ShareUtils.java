/*
 * Keeps a set of string tokens as one delimited string in a KeyValueStore and converts between the
 * two forms. split breaks text into an insertion-ordered set, dropping duplicates. join writes the
 * tokens back with one delimiter between each pair. normalize and withValue both run split and
 * then join, so repeated tokens collapse into one.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ShareUtils {

    public static String join(Set<String> tokens) {
        int length = tokens.size();
        // For an empty set limit is -1, so no delimiter is appended and the result is empty.
        int limit = length - 1;
        StringBuilder builder = new StringBuilder();
        Iterator<String> iter = tokens.iterator();
        String delim = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0ed7'}, new char[0]);
        int index = 0;
        while (iter.hasNext()) {
            String token = iter.next();
            builder.append(token);
            // no delimiter after the last token
            if (index < limit) {
                builder.append(delim);
            }
            index++;
        }
        return builder.toString();
    }


    public static String readString(KeyValueStore store) {
        String keyText = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[] {'h', 'M', 'h', 'F', '{'});
        String fallback = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5'}, new char[] {'h', 's', 'j', 's', '}'});
        // The cast means a stored value that is not a String throws ClassCastException.
        Object result = store.get(keyText, fallback);
        return (String)result;
    }

    public static Set<String> readSet(KeyValueStore store) {
        String text = readString(store);
        Set<String> result = split(text);
        return result;
    }


    public static Set<String> split(String text) {
        Set<String> result = new LinkedHashSet<String>();
        // Null text yields an empty set rather than an error.
        if (text != null) {
            // The delimiter is built with the same arguments as in join, so split and join reverse
            // each other.
            String delim = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0ed7'}, new char[0]);
            String[] parts = StringSplitter.split(text, delim);
            for (int i = 0; i < parts.length; i++) {
                result.add(parts[i]);
            }
        }
        return result;
    }


    public static String normalize(String text) {
        Set<String> result = split(text);
        String value = join(result);
        return value;
    }

    /**
     * For example, text holding a and b plus value b stays a,b, while value c gives a,b,c.
     */
    public static String withValue(String text, String value) {
        Set<String> set = split(text);
        set.add(value);
        String result = join(set);
        return result;
    }
}
