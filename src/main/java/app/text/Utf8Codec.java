/*
 * Validates, decodes and encodes UTF-8 over byte arrays, and hands the ByteBuffer overloads to the
 * base class's default routines. partialValidate resumes a sequence split across calls: it
 * finishes the pending bytes packed in the int state, then passes the rest to validateUtf8Prefix,
 * which skips leading ASCII before validateUtf8Tail checks each multibyte sequence. The validators
 * return 0 for complete input and -1 for the malformed sequences they detect. Otherwise they
 * return a nonzero state for a sequence cut off at the end, which the caller passes back on the
 * next call. Decoding and encoding each make one pass with an ASCII fast path first.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Utf8;
import com.google.protobuf.Utf8.UnpairedSurrogateException;

import java.nio.ByteBuffer;

public final class Utf8Codec extends Utf8CodecBase {
    /**
     * Returns 0 when every byte from index to limit is ASCII, that is non-negative as a signed
     * byte. Otherwise validateUtf8Tail starts at the first non-ASCII byte, so the ASCII run is
     * skipped without per-sequence checks.
     */
    private static int validateUtf8Prefix(byte[] array, int index, int limit) {
        int pos = index;
        int end = limit;
        while (pos < end && array[pos] >= 0) {
            pos++;
        }
        return pos >= end ? 0 : validateUtf8Tail(array, pos, end);
    }

    /**
     * Checks one sequence per iteration and classifies the lead by its signed value: below -32
     * (0xE0) is a two-byte lead, below -16 (0xF0) a three-byte lead, and the rest four-byte.
     * Continuation bytes must be at most -65 (0xBF). A sequence that runs past limit yields a
     * state rather than -1, so a later partialValidate call can finish it.
     */
    private static int validateUtf8Tail(
            byte[] bytes, int index, int limit) {
        int position = index;
        int end = limit;
        while (position < end) {
            int nextPosition = position + 1;
            byte currentByte = bytes[position];
            if (currentByte >= 0) {
                position = nextPosition;
            } else if (currentByte < -32) {
                // The lead is the last byte, so its sign-extended value becomes the state. Bits 8
                // to 15 of that state are all ones, which partialValidate reads as no second byte
                // yet.
                if (nextPosition >= end) {
                    return currentByte;
                }
                // Values below -62 reject 0xC0, 0xC1 and stray continuation bytes used as leads,
                // since 0xC0 and 0xC1 could only encode values under 0x80.
                if (currentByte < -62 || bytes[nextPosition++] > -65) {
                    return -1;
                }
                position = nextPosition;
            } else if (currentByte < -16) {
                // Fewer than two bytes follow the lead, so the incomplete state is built by
                // Utf8.aۖۘ from what remains.
                if (nextPosition >= end - 1) {
                    return Utf8.aۖۘ(bytes, nextPosition, end);
                }
                byte byte2 = bytes[nextPosition++];
                // The 0xE0 rule rejects overlong forms below 0x800, and the 0xED rule rejects
                // encoded surrogates 0xD800 to 0xDFFF.
                if (byte2 > -65
                        || (currentByte == -32 && byte2 < -96)
                        || (currentByte == -19 && byte2 >= -96)
                        || bytes[nextPosition++] > -65) {
                    return -1;
                }
                position = nextPosition;
            } else {
                if (nextPosition >= end - 2) {
                    return Utf8.aۖۘ(bytes, nextPosition, end);
                }
                byte byte2 = bytes[nextPosition++];
                // The shift test accepts only planes 1 to 16. Lead 0xF0 with 0x90 gives 0 and
                // passes, but with 0x8F it gives -1 and fails as overlong. Lead 0xF4 with 0x90
                // gives 0x40000000 >> 30 = 1 and fails, while with 0x8F it gives 0x3FFFFFFF >> 30
                // = 0 and passes.
                if (byte2 > -65
                        || (((currentByte << 28) + (byte2 + 112)) >> 30) != 0
                        || bytes[nextPosition++] > -65
                        || bytes[nextPosition++] > -65) {
                    return -1;
                }
                position = nextPosition;
            }
        }
        return 0;
    }

    @Override
    String decodeUtf8(byte[] bytes, int index, int size)
            throws InvalidProtocolBufferException {
        // ORing the three values is negative if any of index, size or the bytes left after the
        // slice is negative. For example, length 10, index 4 and size 8 give 10 - 4 - 8 = -2,
        // which throws.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format(
                            ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}),
                            bytes.length, index, size));
        }
        int offset = index;
        final int limit = offset + size;

        // The longest possible resulting String is the same as the number of input bytes, when it is
        // all ASCII. For other cases, this over-allocates and we will truncate in the end.
        char[] resultArr = new char[size];
        int resultPos = 0;

        // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
        while (offset < limit) {
            byte b = bytes[offset];
            if (!Utf8Utils.isOneByte(b)) {
                break;
            }
            offset++;
            Utf8Utils.decodeOneByte(b, resultArr, resultPos++);
        }

        while (offset < limit) {
            byte byte1 = bytes[offset++];
            if (Utf8Utils.isOneByte(byte1)) {
                Utf8Utils.decodeOneByte(byte1, resultArr, resultPos++);
                // Consume any following run of ASCII bytes in a tight loop.
                while (offset < limit) {
                    byte b = bytes[offset];
                    if (!Utf8Utils.isOneByte(b)) {
                        break;
                    }
                    offset++;
                    Utf8Utils.decodeOneByte(b, resultArr, resultPos++);
                }
            } else if (Utf8Utils.isTwoByte(byte1)) {
                // Continuation bytes past limit mean the input is truncated, so decoding fails
                // with the exception from InvalidProtocolBufferException.aۖۗ instead of reading
                // beyond the slice.
                if (offset >= limit) {
                    throw InvalidProtocolBufferException.aۖۗ();
                }
                Utf8Utils.decodeTwoBytes(byte1, bytes[offset++], resultArr, resultPos++);
            } else if (Utf8Utils.isThreeByte(byte1)) {
                if (offset >= limit - 1) {
                    throw InvalidProtocolBufferException.aۖۗ();
                }
                Utf8Utils.decodeThreeBytes(
                        byte1, bytes[offset++], bytes[offset++], resultArr, resultPos++);
            } else {
                if (offset >= limit - 2) {
                    throw InvalidProtocolBufferException.aۖۗ();
                }
                Utf8Utils.decodeFourBytes(
                        byte1,
                        bytes[offset++],
                        bytes[offset++],
                        bytes[offset++],
                        resultArr,
                        resultPos++);
                // 4-byte case requires two Java chars.
                resultPos++;
            }
        }

        // Only the resultPos chars actually written are copied, which drops the over-allocated
        // tail.
        return new String(resultArr, 0, resultPos);
    }

    @Override
    int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;
        // The ASCII fast path stores char i at offset + i and stops at the first non-ASCII char or
        // when out is full.
        for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        // Every char was ASCII and fit, so the end index is offset plus the char count.
        if (i == utf16Length) {
            return j + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = in.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
                // (0xF << 6) is 0x3C0, whose low byte after the cast is 0xC0. For c = 0xE9 this
                // writes 0xC3 and then 0xA9.
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                    && j <= limit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                // A high surrogate needs a following low surrogate. Reading it advances i, so the
                // loop's increment then moves past both chars.
                if (i + 1 != in.length()) {
                    char low = in.charAt(++i);
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                        out[j++] = (byte) (0x80 | (0x3F & codePoint));
                        continue;
                    }
                }
                throw new UnpairedSurrogateException(i - 1, utf16Length);
            } else {
                // Space has run out here. An unpaired surrogate is still reported as such;
                // otherwise the overflow is reported with the char and the write index j.
                if (Character.MIN_SURROGATE <= c
                        && c <= Character.MAX_SURROGATE
                        && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException(
                        ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}) + c
                                + ParserConstants._ۖۥۘۗۙ(new char[0], new char[] {}) + j);
            }
        }
        return j;
    }

    @Override
    int partialValidate(int state, byte[] bytes, int offset, int length) {
        if (state != 0) {
            // The previous decoding operation was not complete.
            if (offset >= length) {
                return state;
            }
            // The state's low byte is the lead. Bits 8 to 15 hold the second byte inverted, where
            // 0 means not yet seen, and bits 16 to 23 hold the third byte. For example, state -30
            // carries lead 0xE2 with no second byte.
            byte byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                // two-byte form
                if (byte1 < (byte) 0xC2
                        // two-byte form of a char < 0x80.
                        || bytes[offset] > (byte) 0xBF) {
                    return -1;
                }
                offset++;
            } else if (byte1 < (byte) 0xF0) {
                // three-byte form
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[offset++];
                    if (offset >= length) {
                        // The sequence is still incomplete after the second byte, so Utf8.aۖ͗́
                        // packs both bytes into a new state for the next call.
                        return Utf8.aۖ͗́(byte1, byte2);
                    }
                }

                if (byte2 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        // check for illegal surrogate codepoints
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[offset++] > (byte) 0xBF) { // third byte
                    return -1;
                }
            } else {
                // four-byte form
                // Check that 1 <= plane <= 16.
                byte byte2 = (byte) ~(state >> 8);
                byte byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[offset++];
                    if (offset >= length) {
                        return Utf8.aۖ͗́(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                // A third byte from the state is non-zero, since any continuation byte is; zero
                // therefore means it must be read from the input.
                if (byte3 == 0) {
                    byte3 = bytes[offset++];
                    if (offset >= length) {
                        return Utf8.aۖۚ(byte1, byte2, byte3);
                    }
                }

                if (byte2 > (byte) 0xBF
                        // byte1 validity check
                        || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0
                        // byte3
                        || byte3 > (byte) 0xBF
                        // byte4
                        || bytes[offset++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }

        // With the pending sequence complete, the rest of the input is validated from the advanced
        // offset as if no state had been carried.
        return validateUtf8Prefix(bytes, offset, length);
    }

    /**
     * The ByteBuffer overloads delegate to the base class's default routines.
     */
    @Override
    int partialValidate(int state, ByteBuffer buffer, int currentByte, int endIndex) {
        return partialValidateDefault(state, buffer, currentByte, endIndex);
    }

    @Override
    String decodeUtf8(ByteBuffer buffer, int index, int size)
            throws InvalidProtocolBufferException {
        return decodeUtf8Default(buffer, index, size);
    }

    @Override
    void encodeUtf8(CharSequence in, ByteBuffer out) {
        encodeUtf8Default(in, out);
    }
}
