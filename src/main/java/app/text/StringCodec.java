/*
 * Thin pass-through to StringEncoder; decode wraps its result in a new String.
 */
package app.text;

public class StringCodec {

    public static String encode(String text) {
        return StringEncoder.encode(text);
    }

    public static String decode(String text) {
        return new String(StringEncoder.decode(text));
    }
}
