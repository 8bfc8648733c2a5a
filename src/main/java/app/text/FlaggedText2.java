package app.text;

/**
 * A text with a flag: a factory of the line chain returns (true, text) to go on with the text and
 * (false, text) to stop; a route returns (true, pattern) when the entry matches.
 */
public class FlaggedText2 {

    private final boolean flag;
    private final String text;

    public FlaggedText2(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * True when the flag is false: the chain stops here, or the route did not match.
     */
    public boolean isFinal() {
        return !flag;
    }
}
