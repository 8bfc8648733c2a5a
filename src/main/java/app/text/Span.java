package app.text;

/**
 * A delimited part of a text: its inner text, the index of the opening mark and one past the
 * closing mark.
 */
public class Span {

    public String text;
    public int start;
    /**
     * One past the closing mark: "[ab]" found at 0 gives start 0 and end 4.
     */
    public int end;

    /**
     * @param owner the tokenizer or router that found it
     */
    public Span(Object owner) {
    }
}
