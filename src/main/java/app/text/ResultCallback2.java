package app.text;

/**
 * Takes the value of a dictionary's config line.
 */
public interface ResultCallback2 {

    /**
     * Called with the text of the config line's value.
     */
    void setValue(String value);
}
