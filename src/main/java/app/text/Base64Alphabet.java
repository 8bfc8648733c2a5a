/*
 * Holds the string Base64OutputStream indexes with six-bit codes (0 to 63) and the pad character
 * it writes for missing bytes.
 */
package app.text;

import bsh.ParserConstants;

class Base64Alphabet {
    static String alphabet = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
    static char pad = '=';
}
