/*
 * Splits a string by a regular-expression separator and returns the distinct parts in first-seen
 * order. It works as a switch loop in which each case does one step and sets the next state. Along
 * the way, str is compared with a value from ParserConstants, and that result picks between
 * returning an empty array and going on to split.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StringSplitter
{
    // Splits str by separator and drops repeated parts, keeping the order of first occurrence.
    // Flattened state machine: i holds the next state.
    public static String[] split(String str, String separator){
        String[] strArr = null;
        int i = (0x39a ^ "\u06d7\u0343\u06da".hashCode()) * 97454 / "\u06da\u06dc\u06d9".hashCode();
        List list = null;
        String str2 = null;
        Set set = null;
        String[] split = null;
        boolean equals = false;
        int size = 0;
        while (true) {
            // The switch key is i XOR 0x1a17b7, so case labels do not equal the raw values stored
            // in i.
            switch (0x1a17b7 ^ i) {
                case -1233227418:
                    return new String[0];
                case -1148789629:
                    // When str is null there is no break, so control falls through into case
                    // 1768280 and takes that case's next state.
                    if (str != null) {
                        i = (0x1bf ^ "\u06dc\u06da\u06d7".hashCode() ^ 0x1fa) - 62735;
                        break;
                    }
                case 1768280:
                    i = (0x292 | "\u0357\u0357\u06d7".hashCode()) * 69295 ^ 0x6508;
                    break;
                case -867063790:
                    // LinkedHashSet drops repeats and keeps insertion order, so parts a, b, a
                    // become a, b, and size is the count of distinct parts.
                    set = new LinkedHashSet(list);
                    size = set.size();
                    i = (917 / "\u0357\u06d7\u06d8".hashCode() | 0x6de8) * 52444;
                    break;
                case -748970184:
                    if (!equals) {
                        i = (116 * "\u06d9\u06db\u06dc".hashCode() ^ 0xef14) + 59738;
                        break;
                    }
                    i = 310 / "\u06db\u0357\u06d8".hashCode() / "\u06d9\u06d9\u0eca".hashCode() ^ 0xecef;
                    break;
                case -1709687:
                    i = (564 - "\u06da\u06d7\u0357".hashCode() + 49676) * 43870;
                    break;
                case -1402897:
                    i = (0xe2 ^ "\u0343\u0357\u0343".hashCode() | 0xd6fb) ^ 0x11002;
                    equals = str.equals(str2);
                    break;
                case 202419201:
                    i = 501 * "\u06da\u06d7\u034b".hashCode() / "\u06dc\u0357\u0357".hashCode() | 0x15f9;
                    // String.split treats separator as a regular expression and removes trailing
                    // empty parts, so a separator of "." on "a.b" matches every character and
                    // yields no parts at all.
                    split = str.split(separator);
                    break;
                case 242170:
                    i = 420 - "\u034b\u0eca\u0357".hashCode() - 14145 - 73651;
                    str2 = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
                    break;
                case 1474905303:
                    i = (399 / "\u06d8\u0357\u0343".hashCode() ^ 0x17773) + 3933;
                    // The array is sized to the set, so toArray fills this array in place rather
                    // than allocating another.
                    strArr = (String[]) set.toArray(new String[size]);
                    break;
                case 1570890:
                    i = (0x118 | "\u0357\u06db\u06da".hashCode()) * 28493 ^ 0x147e9;
                    break;
                case 1704522:
                    i = (0xda | "\u06d9\u06d7\u06d7".hashCode()) * 73519 + 60304;
                    list = Arrays.asList(split);
                    break;
                case 1806695:
                    return strArr;
            }
        }
    }
}
