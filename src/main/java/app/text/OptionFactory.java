package app.text;

/**
 * Matches a dictionary entry's key against a message text.
 */
public interface OptionFactory {

    /**
     * @param key  the entry's key, with its rule prefixes
     * @param text the message text
     * @return the key without its prefixes, flagged when the entry matches
     */
    FlaggedText2 route(String key, String text);
}
