package app.text;

/**
 * Compares an entry's key with a message text.
 */
public interface StringPairMatcher {

    /**
     * pattern is the entry's key and text is the message. Returns true when they match.
     */
    boolean test(String pattern, String text);
}
