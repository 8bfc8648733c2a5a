package app.text;

/**
 * The rule of one entry-key prefix: whether the message of the router passes, and how the rest of
 * the key is compared with the text (null: as a regular expression of the whole text).
 */
public interface Matcher2 {

    /**
     * False rules the entry out for this message, whatever the text.
     */
    boolean apply(PrefixRouter router);

    StringPairMatcher target();
}
