package app.text;

import bsh.ParserConstants;

import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString.LiteralByteString;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringBuilder extends OutputStream {
	private static final byte[] EMPTY_BYTES = new byte[0];

	private final ArrayList<ByteString> buffers;
	private final int initialCapacity;

	private byte[] buffer;

	/** total number of bytes in completed buffers */
	private int flushedSize;
	/** number of bytes in the {@link #buffer} */
	private int bufferPos;

	/**
	 * Creates a new ByteStringBuilder.
	 */
	public ByteStringBuilder(int initialCapacity) {
		if (initialCapacity < 0) {
			throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}));
		}
		this.initialCapacity = initialCapacity;
		this.buffers = new ArrayList<ByteString>();
		this.buffer = new byte[initialCapacity];
	}

	/**
	 * Notifies us that {@link #buffer} cannot hold minSize bytes and so a
	 * new buffer must be allocated to hold said bytes.
	 */
	private void flushFullBuffer(int minSize) {
		// The current buffer is full, so it is handed over as a whole.
		buffers.add(new LiteralByteString(buffer));

		flushedSize += buffer.length;

		byte[] newBuffer = new byte[Math.max(initialCapacity, Math.max(minSize, flushedSize >>> 1))];

		bufferPos = 0;
		buffer = newBuffer;
	}

	/**
	 * Flushes the {@link #buffer} into a new {@link ByteString}. It's therefore
	 * safe to reuse the buffer after calling this method.
	 */
	private void flushBuffer() {
		if (bufferPos < buffer.length) {
			if (bufferPos > 0) {
				// Only the written part is copied.
				byte[] bufferCopy = copyOf(buffer, bufferPos);
				buffers.add(new LiteralByteString(bufferCopy));
			}
		} else {
			// The buffer is used up to its last byte, so it is handed over
			// as it is and a fresh buffer is used afterwards.
			buffers.add(new LiteralByteString(buffer));
			buffer = EMPTY_BYTES;
		}

		flushedSize += bufferPos;
		bufferPos = 0;
	}

	/**
	 * Creates a byte array of the exact {@code length} desired containing the
	 * first {@code length} elements of {@code bytes}.
	 */
	private byte[] copyOf(byte[] bytes, int length) {
		byte[] result = new byte[length];
		System.arraycopy(bytes, 0, result, 0, Math.min(bytes.length, length));
		return result;
	}

	/**
	 * Creates a {@link ByteString} from everything written so far.
	 */
	public ByteString toByteString() {
		synchronized (this) {
			flushBuffer();
			return ByteString.copyFrom(buffers);
		}
	}

	/**
	 * Resets the builder, discarding everything written so far.
	 */
	public void reset() {
		synchronized (this) {
			buffers.clear();
			flushedSize = 0;
			bufferPos = 0;
		}
	}

	/**
	 * Get the current aggregate size of the {@link ByteString} to be produced.
	 * This includes the size of any buffers which have already been flushed.
	 */
	public int size() {
		synchronized (this) {
			return flushedSize + bufferPos;
		}
	}

	/**
	 * Returns a string representation of this builder.
	 */
	@Override
	public String toString() {
		return String.format(ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}),
				Integer.toHexString(System.identityHashCode(this)), size());
	}

	// -----------------------------------------------------------------
	// Overridden methods from OutputStream

	@Override
	public void write(int b) {
		synchronized (this) {
			if (bufferPos == buffer.length) {
				flushFullBuffer(1);
			}
			buffer[bufferPos++] = (byte) b;
		}
	}

	@Override
	public void write(byte[] b, int offset, int length) {
		synchronized (this) {
			if (length <= (buffer.length - bufferPos)) {
				// The bytes can fit into the current buffer.
				System.arraycopy(b, offset, buffer, bufferPos, length);
				bufferPos += length;
			} else {
				// Fill the current buffer, then flush it and continue in a
				// new one that is large enough for the rest.

				// First, copy as many bytes as possible into the current
				// buffer.
				int bytesToCopyInExistingBuffer = buffer.length - bufferPos;
				System.arraycopy(b, offset, buffer, bufferPos, bytesToCopyInExistingBuffer);

				// Now that we've filled up the first buffer, how many more
				// bytes to copy?
				int additionalBytes = length - bytesToCopyInExistingBuffer;

				// Flush that full buffer and create a new one to hold the
				// additional bytes.
				flushFullBuffer(additionalBytes);

				// And copy the remaining bytes.
				System.arraycopy(b, offset + bytesToCopyInExistingBuffer, buffer, 0, additionalBytes);

				bufferPos = additionalBytes;
			}
		}
	}

	/**
	 * Writes the complete contents of this buffer to the specified
	 * {@link OutputStream}.
	 */
	public void writeTo(OutputStream out) throws IOException {
		ByteString[] cachedBuffers;
		byte[] cachedBuffer;
		int cachedBufferPos;
		synchronized (this) {
			cachedBuffers = buffers.toArray(new ByteString[buffers.size()]);
			cachedBuffer = buffer;
			cachedBufferPos = bufferPos;
		}
		for (ByteString cachedBuffer1 : cachedBuffers) {
			cachedBuffer1.writeTo(out);
		}
		// Copy only the written part of the current buffer
		byte[] copy = copyOf(cachedBuffer, cachedBufferPos);
		out.write(copy);
	}
}
