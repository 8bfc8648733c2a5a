package app.text;

import bsh.ParserConstants;

public class EscapeCodec {
    private static String repeatChar(int count, char c) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(c);
        }
        return sb.toString();
    }

    public static void main(String[] args) {
        char[] data = {
                '\u0e81', '\u0ee8', '\u0eec', '\u0e81', '\u0ee8', '\u0ebb', '\u0e81', '\u0ee9', '\u0ebf', '\u0e81',
                '\u0ee5', '\u0ebc', '\u0e81', '\u0ee9', '\u0eef', '\u0e81', '\u0ee8', '\u0ebb', '\u0e81', '\u0ee5',
                '\u0eb9', '\u0e81', '\u0ee9', '\u0eed', '\u0e81', '\u0ee8', '\u0eef', '\u0e81', '\u0ee8', '\u0ebc',
                '\u0e81', '\u0ee9', '\u0ee8', '\u0e81', '\u0eeb', '\u0ee4', '\u0e81', '\u0eeb', '\u0eed' };
        char[] key = {
                't', ':', '3', 'r', '?', 'o', 'x', 'j', 'p', 'f',
                '-', 'u', 'l', '~', 'y', 'j', '\u0017', 'G', 'P', 'A',
                '\u0010', '^', 'H', '\u001f', 'D', '\n', '\u0002', 'B', '\u000b', '\u0003',
                'H', 'Y', '"', '6', 'w', '\u007f', '<', '|', ')' };
        String encoded = ParserConstants._ۖۥۘۗۙ(data, key);
        String decoded = unescape(encoded);
        String reencoded = encodeHex(decoded);

        String firstLabel = ParserConstants._ۖۥۘۗۙ(
                new char[] { '\u0e88', '\u0eb4', '\u0eb2', '\u0eb8', '\u40f0', '\u700e', '\uf1c7' },
                new char[] { 'o', '`', 'a', '\u8f6b', '\u658e', '\u6797', '-' });
        System.out.println(new StringBuffer().append(firstLabel).append(decoded).toString());

        String secondLabel = ParserConstants._ۖۥۘۗۙ(
                new char[] { '\u40f0', '\u81b1', '\u0eb3', '\u0ebe', '\u0eb9', '\u700e', '\uf1c7' },
                new char[] { '\u6586', 'V', 'l', 'h', 'l', '\u6797', '-' });
        System.out.println(new StringBuffer().append(secondLabel).append(reencoded).toString());
    }

    // Writes each char as a prefix followed by its hex code, zero-padded to four digits.
    public static String encodeHex(String text) {
        String result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            String prefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e81' }, new char[] { 't' });
            String hex = Integer.toString(chars[index], 16);
            String padding = repeatChar(4 - hex.length(), '0');
            String escape = new StringBuffer().append(prefix).append(padding).append(hex).toString();
            result = new StringBuffer().append(result).append(escape).toString();
        }
        return result;
    }

    // Resolves backslash-u escapes with four hex digits; any other escaped char is kept without its backslash.
    public static String unescape(String text) {
        String result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        for (int index = 0; index < text.length(); index++) {
            char current = text.charAt(index);
            if (current == '\\') {
                index++;
                char next = text.charAt(index);
                if (next == 'u') {
                    StringBuilder digits = new StringBuilder();
                    digits.append(text.charAt(index + 1))
                            .append(text.charAt(index + 2))
                            .append(text.charAt(index + 3))
                            .append(text.charAt(index + 4));
                    index += 4;
                    int code = Integer.valueOf(digits.toString(), 16);
                    result = new StringBuffer().append(result).append((char) code).toString();
                } else {
                    result = new StringBuffer().append(result).append(next).toString();
                }
            } else {
                result = new StringBuffer().append(result).append(current).toString();
            }
        }
        return result;
    }
}
