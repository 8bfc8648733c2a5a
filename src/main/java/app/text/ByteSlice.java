/*
 * Wraps a range of a byte array without copying and reads big-endian signed and unsigned values at
 * offsets relative to the range start. The constructor checks the range against the whole array.
 * checkRange then checks every public read and sub-slice against size, so those reads stay inside
 * the slice. slice shares the backing array, so a later write to that array shows through every
 * slice over it.
 */
package app.text;

import bsh.ParserConstants;

/**
 * Immutable slice of a byte array.
 */
public final class ByteSlice {

    /**
     * Shared, not copied: writing to this array changes what every slice over it returns.
     */
    final byte[] bytes;
    /**
     * Absolute index in bytes of the slice's first byte; every read adds it to a relative offset.
     */
    final int start;
    final int size;

    public ByteSlice(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    /**
     * end is exclusive: an array of 10 with (2, 5) gives start 2 and size 3, covering indices 2 to
     * 4, and start equal to end gives an empty slice.
     */
    public ByteSlice(byte[] bytes, int start, int end) {
        if (bytes == null) {
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (start < 0) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (end < start) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (end > bytes.length) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                    new char[]{}));
        }
        this.bytes = bytes;
        this.start = start;
        this.size = (end - start);
    }

    /**
     * Checks a half-open range relative to the slice, so (0, size) is the widest allowed; with
     * size 3, (1, 3) passes and (2, 4) throws.
     */
    private void checkRange(int start, int end) {
        if (start < 0 || end < start || end > size) {
            String prefix = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
            String separator = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef3'}, new char[]{'/'});
            throw new IllegalArgumentException(prefix + start + separator + end
                    + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + size);
        }
    }

    /**
     * Has no bounds check, so callers run checkRange first; the byte is sign-extended, giving -128
     * to 127.
     */
    private int byteAt(int index) {
        return bytes[start + index];
    }

    /**
     * Masking with 0xFF removes sign extension, so a stored -1 reads as 255; it has no bounds
     * check of its own.
     */
    final int unsignedByteAt(int index) {
        return bytes[start + index] & 0xFF;
    }

    /**
     * @param offset offset into slice
     * @param data   the backing byte array of this slice
     * @return an index into {@code data}
     */
    public int indexIn(int offset, byte[] data) {
        // Compares references, not contents, so an equal copy of the backing array is rejected.
        if (data != bytes) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        return start + offset;
    }

    public ByteSliceReader reader() {
        return new ByteSliceReader(this);
    }

    public ByteSliceStream stream() {
        return new ByteSliceStream(reader());
    }

    /**
     * Offsets are relative to this slice and converted to absolute; a slice starting at 2 with
     * slice(1, 3) covers absolute indices 3 to 4.
     */
    public ByteSlice slice(int start, int end) {
        checkRange(start, end);
        return new ByteSlice(bytes, this.start + start, this.start + end);
    }

    public void copyTo(byte[] dst, int dstOffset) {
        // Checks only that the destination has room for size bytes; a negative dstOffset is left
        // to System.arraycopy, which throws IndexOutOfBoundsException.
        if (dst.length - dstOffset < size) {
            throw new IndexOutOfBoundsException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                    new char[]{}));
        }
        System.arraycopy(bytes, start, dst, dstOffset, size);
    }

    /**
     * The high byte stays signed, so the result is sign-extended: bytes 0xFF 0xFE give -256 | 254
     * = -2.
     */
    public int readShort(int offset) {
        checkRange(offset, offset + 2);
        int high = byteAt(offset) << 8;
        int low = unsignedByteAt(offset + 1);
        return high | low;
    }

    public int readByte(int offset) {
        checkRange(offset, offset + 1);
        return byteAt(offset);
    }

    public int readUnsignedByte(int offset) {
        checkRange(offset, offset + 1);
        return unsignedByteAt(offset);
    }

    /**
     * Both bytes are masked, so 0xFF 0xFE gives 65534, unlike readShort.
     */
    public int readUnsignedShort(int offset) {
        checkRange(offset, offset + 2);
        return unsignedByteAt(offset) << 8 | unsignedByteAt(offset + 1);
    }

    /**
     * Only the first byte is left signed; shifting it by 24 puts its sign bit at the top of the
     * int.
     */
    public int getInt(int offset) {
        checkRange(offset, offset + 4);
        return byteAt(offset) << 24
                | unsignedByteAt(offset + 1) << 16
                | unsignedByteAt(offset + 2) << 8
                | unsignedByteAt(offset + 3);
    }

    public long getLong(int offset) {
        checkRange(offset, offset + 8);
        int i1 = byteAt(offset) << 24
                | unsignedByteAt(offset + 1) << 16
                | unsignedByteAt(offset + 2) << 8
                | unsignedByteAt(offset + 3);
        int i2 = byteAt(offset + 4) << 24
                | unsignedByteAt(offset + 5) << 16
                | unsignedByteAt(offset + 6) << 8
                | unsignedByteAt(offset + 7);
        // Masking i2 keeps its sign extension from overwriting i1's bits; i1 = 0 and i2 = -1 give
        // 0x00000000FFFFFFFF, not -1.
        return ((long) i1) << 32 | ((long) i2 & 0xFFFFFFFFL);
    }

    public int size() {
        return size;
    }
}
