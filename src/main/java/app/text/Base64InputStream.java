/*
 * Decodes Base64 text from a wrapped stream one four-character group at a time: read() serves
 * bytes from buffer and calls acquire() to refill it with one to three decoded bytes, or with an
 * empty array at a clean end of input.
 */
package app.text;

import bsh.ParserConstants;

import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream extends InputStream {

    private int[] buffer;

    private int bufferIndex = 0;

    private boolean eof = false;

    private InputStream in;

    public Base64InputStream(InputStream in) {
        this.in = in;
    }

    private void acquire() throws IOException {
        int c;
        char[] group = new char[4];
        int size = 0;
        while ((c = in.read()) != -1) {
            // Any character that is outside the alphabet and is not the pad character fails the
            // read.
            if (Base64Alphabet.alphabet.indexOf((char) c) != -1
                    || (char) c == Base64Alphabet.pad) {
                group[size++] = (char) c;
                if (size >= 4) {
                    break;
                }
            } else {
                throw new IOException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            }
        }
        // c is -1 only when input ran out before four characters were gathered, so a partial group
        // is an error.
        if (c == -1) {
            if (size == 0) {
                buffer = new int[0];
                eof = true;
                return;
            } else {
                throw new IOException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            }
        }
        boolean pad = false;
        // Once a pad appears, every later character must also be a pad, so pads can only trail the
        // group.
        for (int i = 0; i < 4; i++) {
            if (group[i] != Base64Alphabet.pad) {
                if (pad) {
                    throw new IOException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                }
            } else {
                if (!pad) {
                    pad = true;
                }
            }
        }
        // Two pads give one byte, one pad gives two bytes, and no pad gives three.
        int outSize = 1;
        if (group[3] == Base64Alphabet.pad) {
            // padding may only end the stream
            if (in.read() != -1) {
                throw new IOException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            }
            eof = true;
            if (group[2] != Base64Alphabet.pad) {
                outSize = 2;
            }
        } else {
            outSize = 3;
        }
        int decoded = 0;
        // Packs the four 6-bit indices into 24 bits, with pads counting as zero: indices 1, 2, 3
        // and 4 give 0x0420C4.
        for (int i = 0; i < 4; i++) {
            if (group[i] != Base64Alphabet.pad) {
                decoded |= Base64Alphabet.alphabet.indexOf(group[i]) << (6 * (3 - i));
            }
        }
        buffer = new int[outSize];
        for (int i = 0; i < outSize; i++) {
            // The mask keeps each byte in 0..255, so only the end of input yields -1.
            buffer[i] = (decoded >>> (8 * (2 - i))) & 0xFF;
        }
    }

    @Override
    public int available() {
        return buffer != null ? buffer.length - bufferIndex : 0;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public int read() throws IOException {
        if (buffer == null || bufferIndex == buffer.length) {
            if (eof) {
                return -1;
            }
            acquire();
            // An empty buffer marks a clean end, and clearing it leaves eof to answer later reads.
            if (buffer.length == 0) {
                buffer = null;
                return -1;
            }
            bufferIndex = 0;
        }
        return buffer[bufferIndex++];
    }
}
