package app.text;

/**
 * Replaces ranges of a buffer given as indexes of the text before any replacement: each
 * replacement shifts the ranges after it, and the editor keeps that shift.
 */
public class BufferEditor {

    private final StringBuilder buffer;
    private int offset;

    public BufferEditor(StringBuilder buffer) {
        this.buffer = buffer;
    }

    public void replace(int start, int end, String text) {
        buffer.replace(start + offset, end + offset, text);
        offset += text.length() - (end - start);
    }
}
