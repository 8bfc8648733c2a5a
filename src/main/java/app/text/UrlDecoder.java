/*
 * Unescapes backslash sequences in a string: \n and \r each become a newline, \%XX becomes one
 * byte with that hex value, and any other \c is kept as written. A bare % is copied literally.
 * Decoding runs as a loop in which a state variable, XORed with a fixed mask, picks the next
 * switch case, and labelled blocks after the switch hold tail steps shared by several cases.
 * Decoded bytes gather in a buffer and are turned into text in the given charset only when a plain
 * character, another escape or the end of input follows, so multi-byte sequences decode together.
 */
package app.text;

import bsh.ParserConstants;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class UrlDecoder {
  
	/**
	 * Charset name read from ValueEncoder at class initialisation and used by the one-argument
	 * decode.
	 */
	static String encoding = ValueEncoder.encoding;
   
    /**
     * The first state calls the charset form, and on success the second copies the result out. An
     * UnsupportedEncodingException leaves result null, so callers get null instead of an
     * exception.
     */
    @Deprecated
    public static String decode(String encoded) {
    	String decoded = null;
    	String result = null;
		int state = 1737153174 ^ 0x1a8455;
		while(true) {
			switch(0x1a8455 ^ state) {
				case 1737813:
					result = decoded;
					break;
				case 1737153174:
					try {
						decoded = decode(encoded,encoding);
					} catch (UnsupportedEncodingException e) {
						break;
					}
					state = 1737813 ^ 0x1a8455;
					continue;
				default:
					continue;
			}
			return result;
		}
    }
    
	/**
	 * Throws UnsupportedEncodingException for an empty charset name and IllegalArgumentException
	 * when a \%XX escape parses to a negative value. A null input is returned unchanged.
	 */
	public static String decode(String input, String charset) throws UnsupportedEncodingException {
		String output = null;
		int index = 0,state = -2073606 ^ 0x1a8456;
		String unsupportedEncoding = null;
		String hex = null;

		StringBuilder result = null;
		int charsetLength = 0;

		/** parsed value */
		int value = 0;

		byte[] bytes = null;

		int pos = 0;

		// Index of the second hex digit of a \%XX escape, checked against length before the
		// substring is taken.
		int lastHexDigit = 0;

		/** current char */
		char ch = 0;
		String errorMsg = null;
		int length = 0;

		/** buffer to decode and write to output */
		ByteArrayOutputStream bytesBuffer = null;

		byte[] bytes_ = null;

		// savedDecoded and tempBuffer hold the pending-byte state to restore after a non-percent
		// escape. The flush path resets them, so the restored state is then empty.
		boolean savedDecoded = false;

		/** temp buffer */
		ByteArrayOutputStream tempBuffer = null;

		/** has some decoded value. */
		boolean hasDecoded = false;

		char escaped = 0;

		// state machine: every case selects the next state
		while(true) {
			flushChecked: {
				nextChar: {
					restoreState: {
						appendNewline: {
							int capacity;
							// Each case assigns X ^ 0x1a8456 so the next pass lands on case X. For
							// example, state = -1737747 ^ 0x1a8456 selects case -1737747, which
							// reads the input length.
							switch(0x1a8456 ^ state) {
							case -1773181801:
								return input;
							case -1666139005:
								throw new UnsupportedEncodingException(unsupportedEncoding);
							case -1326237976:
								state = (0x71 ^ "".hashCode() ^ 0xc06a) - 86495;
								continue;
							case -449873480:
								throw new IllegalArgumentException(errorMsg);
							case -2090007:
								if (hasDecoded) {
									state = 1040522378 ^ 0x1a8456;
									continue;
								}
								break flushChecked;
							case -2073606:
								// Null input ends at once, returning null without touching
								// charset.
								state = input == null ? -1773181801 ^ 0x1a8456 : -1737747 ^ 0x1a8456;
								continue;
							case -1823409:
								{
									if (escaped == 'r') {
										break appendNewline;
									}
									result.append('\\');
									result.append(escaped);
									break restoreState;
								}
							case -1805726:
								index++;
								state = -85080 ^ 0x1a8456;
								// pos now points at the character after the backslash, and the
								// backslash itself is not copied on this path.
								pos = index;
								continue;
							case -1803784:
								input = output;
								return input;
							case -1762401:
								errorMsg = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
								state = -449873480 ^ 0x1a8456;
								continue;
							case -1737815:
								hex = input.substring(pos + 1, pos + 3);
								state = 1553302 ^ 0x1a8456;
								continue;
							case -1737798:
								state = charsetLength == 0 ? 566601765 ^ 0x1a8456 : 6467394 ^ 0x1a8456;
								continue;
							case -1737768:
								capacity = length;
								break;
							case -1737747:
								length = input.length();
								state = 1496934 ^ 0x1a8456;
								continue;
							case -1723774:
								state = ch == '\\' ? -1805726 ^ 0x1a8456 : 7977 ^ 0x1a8456;
								continue;
							case -232575:
								if (hasDecoded) {
									state = 954529 ^ 0x1a8456;
									continue;
								}
								state = -50380 ^ 0x1a8456;
								continue;
							case -85080:
								// A backslash as the last character has nothing to escape, so it
								// is dropped and the loop then ends.
								if (pos < length) {
									state = 1745394 ^ 0x1a8456;
									continue;
								}
								break nextChar;
							case -50380:
								output = result.toString();
								state = -1803784 ^ 0x1a8456;
								continue;
							case 7977:
								{
									if (hasDecoded) {
										byte[] pending = bytesBuffer.toByteArray();
										result.append(new String(pending, charset));
										bytesBuffer = new ByteArrayOutputStream();
										hasDecoded = false;
									}
									// Pending bytes are flushed before the plain character is
									// appended, keeping output order equal to input order.
									result.append(ch);
									index++;
									break nextChar;
								}
							case 15241:
								state = 209 - "".hashCode() ^ 0x509b | "".hashCode();
								continue;
							case 27561:
								state = 212 - "".hashCode() + 98858 | 0xa557;
								continue;
							case 64338:
								state = 1145259 ^ 0x1a8456;
								lastHexDigit = pos + 2;
								continue;
							case 68312:
								if (escaped == '%') {
									state = 64338 ^ 0x1a8456;
									continue;
								}
								state = 1737835 ^ 0x1a8456;
								continue;
							case 89085:
								// A leading minus sign parses to a negative number, so \%-1 gives
								// -1 and ends in IllegalArgumentException.
								state = value < 0 ? -1762401 ^ 0x1a8456 : 1539695 ^ 0x1a8456;
								continue;
							case 954529:
								bytes_ = bytesBuffer.toByteArray();
								state = 1737814 ^ 0x1a8456;
								continue;
							case 1042992:
								{
									result.append(new String(bytes, charset));
									state = 1525185 ^ 0x1a8456;
									continue;
								}
							case 1145259:
								// Both hex digits must lie inside the input. For "\%4" (length 3),
								// lastHexDigit is 3, so the escape is kept as the text \% and the
								// 4 follows literally.
								if (lastHexDigit < length) {
									state = -1737815 ^ 0x1a8456;
									continue;
								}
								state = 1737835 ^ 0x1a8456;
								continue;
							case 1408966:
								state = (0xd5 ^ "".hashCode() ^ 0x9a06) + 96195;
								continue;
							case 1450301:
								ch = input.charAt(index);
								state = -1723774 ^ 0x1a8456;
								continue;
							case 1496934:
								// Inputs over 500 chars start the builder at half their length,
								// since escapes shrink the text; 800 chars give capacity 400.
								// Shorter inputs use their full length.
								state = length > 500 ? 672938337 ^ 0x1a8456 : -1737768 ^ 0x1a8456;
								continue;
							case 1525185:
								tempBuffer = new ByteArrayOutputStream();
								savedDecoded = false;
								break flushChecked;
							case 1539695:
								// Two hex digits give at most 255, so the cast stores each value
								// as exactly one byte.
								bytesBuffer.write((byte) value);
								state = 341161838 ^ 0x1a8456;
								continue;
							case 1553302:
								// Non-hex digits make parseInt throw NumberFormatException, which
								// is not caught here.
								value = Integer.parseInt(hex, 16);
								state = 89085 ^ 0x1a8456;
								continue;
							case 1694544:
								// Reaching the end flushes any pending bytes before the output
								// string is built.
								state = index >= length ? -232575 ^ 0x1a8456 : 1450301 ^ 0x1a8456;
								continue;
							case 1737802:
								state = 262 * "".hashCode() * 34206 - 53676;
								continue;
							case 1737814:
								{
									result.append(new String(bytes_, charset));
									state = -50380 ^ 0x1a8456;
									continue;
								}
							case 1737835:
								state = -2090007 ^ 0x1a8456;
								// The pending-byte state is saved before a non-percent escape is
								// written. If bytes are pending they are flushed first, and the
								// saved state becomes an empty buffer.
								savedDecoded = hasDecoded;
								tempBuffer = bytesBuffer;
								continue;
							case 1745394:
								escaped = input.charAt(pos);
								state = 68312 ^ 0x1a8456;
								continue;
							case 1750605:
								state = (891 - "".hashCode() | 0x16cd7) + 20355;
								continue;
							case 1830886:
								state = (206 - "".hashCode() + 94173) / 83439;
								continue;
							case 6467394:
								bytesBuffer = new ByteArrayOutputStream();
								index = 0;
								hasDecoded = false;
								break nextChar;
							case 281880210:
								state = (0x1a8 ^ "".hashCode()) - 88235 ^ "".hashCode();
								continue;
							case 341161838:
								// Skips the % and both hex digits. For "\%41" the % is at pos 1,
								// so scanning resumes at index 4.
								index = pos + 2 + 1;
								hasDecoded = true;
								break nextChar;
							case 565901814:
								// Both \n and \r append a single newline, while any other escaped
								// character is kept with its backslash.
								if (escaped != 'n') {
									state = -1823409 ^ 0x1a8456;
									continue;
								}
								break appendNewline;
							case 566601765:
								unsupportedEncoding = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
								state = -1666139005 ^ 0x1a8456;
								continue;
							case 672938337:
								capacity = length / 2;
								break;
							case 1040522378:
								bytes = bytesBuffer.toByteArray();
								state = 1042992 ^ 0x1a8456;
								continue;
							case 1082101778:
								state = 200 / "".hashCode() * 73433 - 51500;
								continue;
							case 1474532134:
								state = (0x282 ^ "".hashCode() | 0x8a46) + 78765;
								continue;
							default:
								continue;
							}
							result = new StringBuilder(capacity);
							// The charset name is only tested for emptiness here. An unknown name
							// surfaces as UnsupportedEncodingException from the String
							// constructor, and only once decoded bytes are flushed.
							charsetLength = charset.length();
							state = -1737798 ^ 0x1a8456;
							continue;
						}
						result.append('\n');
					}
					// Shared tail for non-percent escapes: resume after the escaped character and
					// restore the saved byte state.
					index = pos + 1;
					hasDecoded = savedDecoded;
					bytesBuffer = tempBuffer;
				}
				state = 1694544 ^ 0x1a8456;
				continue;
			}
			state = 565901814 ^ 0x1a8456;
		}

	}
    
    
}
