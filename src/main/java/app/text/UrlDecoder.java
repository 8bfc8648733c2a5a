package app.text;

import bsh.ParserConstants;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class UrlDecoder {
  
	static String encoding = ValueEncoder.encoding;
   
    @Deprecated
    public static String decode(String encoded) {
    	String decoded = null;
    	String result = (String) null;
		int state = 997 * "".hashCode() + "".hashCode() - "".hashCode();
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
					state = (187 / "".hashCode() + 45026) / 48564;
					continue;
				default:
					continue;
			}
			return result;
		}
    }
    
	public static String decode(String input, String charset) throws UnsupportedEncodingException {
		String output = null;
		int index = 0,state=((((357+("".hashCode()))|0xa743)|"".hashCode()));
		String unsupportedEncoding = null;
		String hex = null;

		StringBuilder result = null;
		int charsetLength = 0;

		/** parsed value */
		int value = 0;

		byte[] bytes = null;

		int pos = 0;

		int ref = 0;

		/** current char */
		char ch = 0;
		String errorMsg = null;
		int length = 0;

		/** buffer to decode and write to output */
		ByteArrayOutputStream bytesBuffer = null;

		byte[] bytes_ = null;

		boolean savedDecoded = false;

		/** temp buffer */
		ByteArrayOutputStream tempBuffer = null;

		/** has some decoded value. */
		boolean hasDecoded = false;

		char ref_ = 0;

		// state machine: every case selects the next state
		while(true) {
			flushChecked: {
				nextChar: {
					restoreState: {
						appendNewline: {
							int capacity;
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
									state = 684 * "".hashCode() / 66729 * 58380;
									continue;
								}
								break flushChecked;
							case -2073606:
								state = input == null ? 255 * "".hashCode() * 91533 ^ 0xc906
										: (694 - "".hashCode()) / "".hashCode() - 69;
								continue;
							case -1823409:
								{
									if (ref_ == 'r') {
										break appendNewline;
									}
									result.append('\\');
									result.append(ref_);
									break restoreState;
								}
							case -1805726:
								index++;
								state = 275 - "".hashCode() - 84527 | 0x37dc;
								pos = index;
								continue;
							case -1803784:
								input = output;
								return input;
							case -1762401:
								errorMsg = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
								state = (746 + "".hashCode() | 0x1033e) * "".hashCode();
								continue;
							case -1737815:
								hex = input.substring(pos + 1, pos + 3);
								state = (0x383 | "".hashCode()) ^ 0x1711f ^ 0xed24;
								continue;
							case -1737798:
								state = charsetLength == 0
										? (478 + "\u06d7\u06d7\u06d7".hashCode()) * "".hashCode() - 54000
										: 114 * "".hashCode() / "".hashCode() * 69082;
								continue;
							case -1737768:
								capacity = length;
								break;
							case -1737747:
								length = input.length();
								state = (0x270 | "".hashCode()) * "".hashCode() + 50985;
								continue;
							case -1723774:
								state = ch == '\\' ? 327 / "".hashCode() * 83401 - 68044
										: 0x1e6 ^ "".hashCode() ^ 0x5ba | 0x8a3f;
								continue;
							case -232575:
								if (hasDecoded) {
									state = (0x1ea | "".hashCode() | 0x3dd3) ^ "".hashCode();
									continue;
								}
								state = (891 - "".hashCode() | 0x16cd7) + 20355;
								continue;
							case -85080:
								if (pos < length) {
									state = (240 * "".hashCode() + 39487) / 43380;
									continue;
								}
								break nextChar;
							case -50380:
								output = result.toString();
								state = 943 / "".hashCode() - 81543 ^ 0x3cd7;
								continue;
							case 7977:
								{
									if (hasDecoded) {
										byte[] pending = bytesBuffer.toByteArray();
										result.append(new String(pending, charset));
										bytesBuffer = new ByteArrayOutputStream();
										hasDecoded = false;
									}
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
								state = (0x26a ^ "".hashCode()) - 82216 | 0x149fd;
								ref = pos + 2;
								continue;
							case 68312:
								if (ref_ == '%') {
									state = 767 + "".hashCode() + 36831 - 16002;
									continue;
								}
								state = (785 + "".hashCode() + "".hashCode()) / 56403;
								continue;
							case 89085:
								state = value < 0
										? (0x219 | "".hashCode()) - "".hashCode() - "".hashCode()
										: 0x2d1 ^ "".hashCode() ^ 0xf0ea | "".hashCode();
								continue;
							case 954529:
								bytes_ = bytesBuffer.toByteArray();
								state = (530 / "".hashCode() - 13376) / 63956;
								continue;
							case 1042992:
								{
									result.append(new String(bytes, charset));
									state = (0x258 ^ "".hashCode()) - 28183 + 91910;
									continue;
								}
							case 1145259:
								if (ref < length) {
									state = (680 - "".hashCode() | "".hashCode()) / "".hashCode();
									continue;
								}
								state = (785 + "".hashCode() + "".hashCode()) / 56403;
								continue;
							case 1408966:
								state = (0xd5 ^ "".hashCode() ^ 0x9a06) + 96195;
								continue;
							case 1450301:
								ch = input.charAt(index);
								state = (876 + "".hashCode() ^ 0x6a24) * 88545;
								continue;
							case 1496934:
								state = length > 500 ? (783 * "".hashCode() ^ 0x8335) + 27030
										: (561 + "".hashCode()) * 45153 / "".hashCode();
								continue;
							case 1525185:
								tempBuffer = new ByteArrayOutputStream();
								savedDecoded = false;
								break flushChecked;
							case 1539695:
								bytesBuffer.write((byte) value);
								state = (503 * "".hashCode() - 34313) * 69190;
								continue;
							case 1553302:
								value = Integer.parseInt(hex, 16);
								state = (959 * "".hashCode() ^ 0xa643) * 8571;
								continue;
							case 1694544:
								state = index >= length ? 722 + "".hashCode() | 0xaebd | 0xc1fd
										: (0x22a ^ "".hashCode()) - 33598 - "".hashCode();
								continue;
							case 1737802:
								state = 262 * "".hashCode() * 34206 - 53676;
								continue;
							case 1737814:
								{
									result.append(new String(bytes_, charset));
									state = (887 + "".hashCode()) / 89013 | 0x320b;
									continue;
								}
							case 1737835:
								state = 278 - "".hashCode() | 0x1f0c | "".hashCode();
								savedDecoded = hasDecoded;
								tempBuffer = bytesBuffer;
								continue;
							case 1745394:
								ref_ = input.charAt(pos);
								state = (0x2d6 ^ "".hashCode() | 0xf87d) ^ 0x103ef;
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
								index = pos + 2 + 1;
								hasDecoded = true;
								break nextChar;
							case 565901814:
								if (ref_ != 'n') {
									state = 355 / "".hashCode() / "".hashCode() - 87783;
									continue;
								}
								break appendNewline;
							case 566601765:
								unsupportedEncoding = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
								state = (0x11c ^ "".hashCode()) * 83014 - 20035;
								continue;
							case 672938337:
								capacity = length / 2;
								break;
							case 1040522378:
								bytes = bytesBuffer.toByteArray();
								state = (0x2af ^ "".hashCode()) / 92945 * 73922;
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
							charsetLength = charset.length();
							state = 162 / "".hashCode() / 85805 + 93104;
							continue;
						}
						result.append('\n');
					}
					index = pos + 1;
					hasDecoded = savedDecoded;
					bytesBuffer = tempBuffer;
				}
				state = (0x235 | "".hashCode()) * 83537 ^ 0x7363;
				continue;
			}
			state = (0x10d | "".hashCode()) * 72447 / "".hashCode();
		}

	}
    
    
}
