package app.text;

/**
 * One recorded edit: at {@code start} the old text was replaced by the new text.
 * TokenList keeps these as the undo and redo history of UndoRedoEditText.
 */
public class Token {
    private String newText;
    private String oldText;
    /**
     * The offset in the text where the edit took place.
     */
    private int start;

    public Token(String newText, String oldText, int start) {
        this.newText = newText;
        this.oldText = oldText;
        this.start = start;
    }

    public String getNewText() {
        return newText;
    }

    public void setNewText(String newText) {
        this.newText = newText;
    }

    public String getOldText() {
        return oldText;
    }

    public void setOldText(String oldText) {
        this.oldText = oldText;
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
        // start stays the same. Token("a", "", 5) after appendText("b") records "ab" typed at 5,
        // covering 5 to 7.
        newText = newText + text;
    }
}
