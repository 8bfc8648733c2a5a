package app.text;

/**
 * Takes the value of a dictionary's config line.
 */
public interface ConfigHandler {

    void setValue(String value);
}
