/*
 * Static character tests and conversions for editor text: CJK, double-byte and ASCII alphanumeric
 * checks, plus turning an object into a char array. The methods share no state; isWordChar and
 * isAllCjk build on isCjk, and several lookups take their class, field or charset names from
 * strings returned by ParserConstants._ۖۥۘۗۙ.
 */
package app.text;

import bsh.ParserConstants;

import java.io.UnsupportedEncodingException;
import java.lang.Character.UnicodeBlock;
import java.lang.reflect.Field;

public class CharUtils {

    /**
     * Scans text from left to right and returns the first char that also occurs in the
     * ParserConstants string, so the earliest position in text wins; an empty text or no match
     * yields 't'.
     */
    public static char findFirstMatch(String text) {
        for (int i = 0; i < text.length(); i++) {
            for (int j = 0; j < ParserConstants._ۖۥۘۗۙ(new char[0], new char[0])
                    .length(); j++) {
                if (text.charAt(i) == ParserConstants._ۖۥۘۗۙ(new char[0], new char[0])
                        .charAt(j))
                    return text.charAt(i);
            }
        }

        return 't';
    }

    // Reads the backing array of a StringBuilder via reflection, falling back to a copy.
    public static char[] toCharArray(Object obj) {
        // Only StringBuilder arguments try the reflective read: the class is loaded by name, and
        // the declared field of its superclass is made accessible and returned as is. Any
        // exception or linkage error falls back to a toString copy.
        if (obj instanceof StringBuilder) {
            try {
                Class<?> sbclz;
                try {
                    sbclz = Class.forName(ParserConstants._ۖۥۘۗۙ(
                            new char[] {},
                            new char[] {}));
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                Field field = sbclz.getSuperclass().getDeclaredField(
                        ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}));
                field.setAccessible(true);
                return (char[]) field.get(obj);
            } catch (Exception | LinkageError e) {
                return obj.toString().toCharArray();
            }
        }

        return obj.toString().toCharArray();
    }

    /**
     * General punctuation, CJK symbols and halfwidth/fullwidth forms count as CJK too, so '…' or a
     * fullwidth comma returns true.
     */
    public static boolean isCjk(char ch) {
        Character.UnicodeBlock ub = UnicodeBlock.of(ch);
        return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * Returns false both for chars that encode to one byte and when the named charset is
     * unsupported; in the second case the stack trace is printed first.
     */
    public static boolean isDoubleByte(char ch) {
        boolean isDoubleByte = false;
        try {
            isDoubleByte = String.valueOf(ch).getBytes(ParserConstants
                    ._ۖۥۘۗۙ(new char[0], new char[0])).length > 1;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return isDoubleByte;
    }

    /**
     * An empty string has no failing char, so it returns true.
     */
    public static boolean isAllCjk(String str) {
        char[] chs = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            if (!isCjk(chs[i]))
                return false;
        }
        return true;
    }

    public static boolean isWordChar(char ch) {
        return isCjk(ch) || isAsciiAlnum(ch);
    }

    public static boolean isAsciiAlnum(char ch) {
        return (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z')
                || (ch >= 'A' && ch <= 'Z');
    }
}
