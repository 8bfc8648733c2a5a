package app.text;

/**
 * The rule of one entry-key prefix for a Matcher3.
 */
public interface Rule {

    /**
     * True lets the entry through for the matcher's message.
     */
    boolean apply(Matcher3 matcher);
}
