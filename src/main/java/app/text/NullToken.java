package app.text;

/**
 * An edit that changes nothing: empty old and new text at offset 0.
 */
public class NullToken extends Token {

    public NullToken() {
        // Serves where a Token is needed but no edit should happen.
        super("", "", 0);
    }
}
