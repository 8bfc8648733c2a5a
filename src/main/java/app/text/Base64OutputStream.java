/*
 * Encodes the bytes written to it as groups of four characters taken from Base64Alphabet and
 * writes them to the wrapped stream. write packs up to three bytes into a 24-bit buffer, and
 * commit turns that buffer into four characters, padding where bytes are missing. close commits
 * any partial group before closing the wrapped stream. When lineLength is positive, a separator
 * string is written before a group once the current line already holds lineLength characters.
 */
package app.text;

import bsh.ParserConstants;

import java.io.IOException;
import java.io.OutputStream;

public class Base64OutputStream extends OutputStream {

    private OutputStream out = null;

    private int buffer = 0;
    private int bufferCount = 0;

    private int charsOnLine = 0;
    private int lineLength = 0;

    public Base64OutputStream(OutputStream out) {
        this(out, 76);
    }

    public Base64OutputStream(OutputStream out, int lineLength) {
        this.out = out;
        this.lineLength = lineLength;
    }

    @Override
    public void close()
            throws IOException {
        commit();
        this.out.close();
    }

    protected void commit()
            throws IOException {
        if (this.bufferCount > 0) {
            // The check runs before a group is written, so a separator appears only when another
            // group follows a full line, never after the last group.
            if (this.lineLength > 0 && this.charsOnLine == this.lineLength) {
                this.out.write(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}).getBytes());
                this.charsOnLine = 0;
            }
            char c1, c2, c3, c4;
            // Shifting left by 8 drops the unused top byte, and >>> 26 then keeps six bits; e.g.
            // bytes 0x4D, 0x61, 0x6E give buffer 0x4D616E and codes 19, 22, 5, 46.
            int code1 = (buffer << 8) >>> 26;
            int code2 = (buffer << 14) >>> 26;
            int code3 = (buffer << 20) >>> 26;
            int code4 = (buffer << 26) >>> 26;
            c1 = Base64Alphabet.alphabet.charAt(code1);
            c2 = Base64Alphabet.alphabet.charAt(code2);
            // With one byte buffered the last two characters are padding; with two bytes only the
            // last one is.
            c3 = (this.bufferCount < 2) ? Base64Alphabet.pad : Base64Alphabet.alphabet.charAt(code3);
            c4 = (this.bufferCount < 3) ? Base64Alphabet.pad : Base64Alphabet.alphabet.charAt(code4);
            this.out.write(c1);
            this.out.write(c2);
            this.out.write(c3);
            this.out.write(c4);
            this.charsOnLine += 4;
            this.bufferCount = 0;
            this.buffer = 0;
        }
    }

    @Override
    public void write(int b)
            throws IOException {
        // Byte n of a group lands at bit 16 - 8n, so the first byte fills the high byte of the
        // 24-bit value.
        this.buffer |= ((b & 0xFF) << (16 - bufferCount * 8));
        this.bufferCount++;
        if (this.bufferCount == 3) commit();
    }
}
