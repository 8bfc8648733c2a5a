/*
 * Streams the bytes of an NioByteString through a sliced ByteBuffer, so reads move only this
 * stream's own position and never the source buffer's position. The stream's mark and reset use
 * the buffer's own mark.
 */
package app.text;

import com.google.protobuf.NioByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public class ByteStringInputStream extends InputStream {

    final NioByteString byteString;
    private final ByteBuffer buffer;

    public ByteStringInputStream(NioByteString byteString) {
        this.byteString = byteString;
        buffer = NioByteString.aۖ͋(byteString).slice();
    }

    @Override
    public int available() { return buffer.remaining(); }

    @Override
    public void mark(int readLimit) { ((Buffer) buffer).mark(); }

    @Override
    public boolean markSupported() { return true; }

    /**
     * Masking keeps results in 0..255, so byte -1 comes back as 255 and -1 signals only end of
     * stream.
     */
    @Override
    public int read() { return !buffer.hasRemaining() ? -1 : (buffer.get() & 0xff); }

    @Override
    public int read(byte[] b, int off, int len) {
        // Returns -1 only when nothing remains; otherwise copies min(len, remaining) bytes, so len
        // 10 with 4 left copies 4.
        int result = -1;
        if (buffer.hasRemaining()) {
            result = Math.min(len, buffer.remaining());
            buffer.get(b, off, result);
        }
        return result;
    }

    @Override
    public void reset() throws IOException {
        // Resetting without a prior mark raises InvalidMarkException, which is wrapped in the
        // IOException that InputStream.reset declares.
        try {
            ((Buffer) buffer).reset();
        } catch (InvalidMarkException e){ throw new IOException(e); }
    }
}
