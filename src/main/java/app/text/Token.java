package app.text;

/**
 * One recorded edit: at {@code start} the old text (suffix) was replaced by the new text (prefix).
 * TokenList keeps these as the undo and redo history of UndoRedoEditText.
 */
public class Token {
    private String prefix;
    private String suffix;
    private int start;

    public Token(String prefix, String suffix, int start) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.start = start;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Adds text to the end of the new text.
     */
    public void appendText(String text) {
        prefix = prefix + text;
    }
}
