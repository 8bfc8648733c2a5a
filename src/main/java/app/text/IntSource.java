package app.text;

/**
 * An int source.
 */
public interface IntSource {

    int getValue();
}
