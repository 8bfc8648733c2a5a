package app.text;

import java.nio.charset.StandardCharsets;

/**
 * The encoding UrlDecoder reverses: every byte of a character other than an ASCII letter or digit
 * is written as a backslash, a percent sign and two hex digits.
 */
public class ValueEncoder {

    static String encoding = StandardCharsets.UTF_8.name();

    public static String encode(String value) {
        StringBuilder sb = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            // Only ASCII digits and letters pass through unchanged.
            if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z')) {
                sb.append((char) b);
            } else {
                // The mask 0xff turns the signed byte into 0 to 255. For example, 中 (UTF-8 E4 B8
                // AD) becomes \%E4\%B8\%AD and a space becomes \%20.
                sb.append('\\').append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }
}
