/*
 * Converts strings to and from URL-encoded form. encode runs URLEncoder, then swaps one substring
 * for another; decodeWithCharset swaps substrings before URLDecoder; encodeValue and decode
 * delegate to ValueEncoder and UrlDecoder. Null input yields ParserConstants._ۖۥۘۗۙ of two empty
 * arrays, as does an unsupported charset.
 */
package app.text;

import bsh.ParserConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlCodec2 {

	private static final String DEFAULT_CHARSET = "UTF-8";

	public static String encode(String value) {
		// Returned when the charset is not supported
		String fallback = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
		if (value == null) {
			return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
		}
		try {
			String charsetName = ParserConstants._ۖۥۘۗۙ(
					new char[]{'\u0e88', '\u0e9b', '\u0ee5'},
					new char[]{'U', '.'});
			// Throws UnsupportedEncodingException if the runtime rejects charsetName, sending
			// control to the catch block.
			String encoded = URLEncoder.encode(value, charsetName);
			String target = ParserConstants._ۖۥۘۗۙ(
					new char[]{'\u0ef6'}, new char[0]);
			String replacement = ParserConstants._ۖۥۘۗۙ(
					new char[]{'\u0ef8', '\u0eed'}, new char[]{'3'});
			// String.replace swaps every non-overlapping occurrence of target, scanning left to
			// right.
			return encoded.replace(target, replacement);
		} catch (UnsupportedEncodingException e) {
			// The trace goes to standard error and the caller receives fallback instead of the
			// exception.
			e.printStackTrace();
			return fallback;
		}
	}

	public static String encodeValue(String value) {
		if (value == null) {
			return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
		}
		return ValueEncoder.encode(value);
	}

	public static String decode(String value) {
		if (value == null) {
			return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
		}
		return UrlDecoder.decode(value);
	}

	public static String decodeWithCharset(String value) {
		// Returned when the charset is not supported
		String fallback = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
		if (value == null) {
			return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
		}
		try {
			String target = ParserConstants._ۖۥۘۗۙ(
					new char[]{'\u0ef6'}, new char[0]);
			String replacement = ParserConstants._ۖۥۘۗۙ(
					new char[]{'\u0ef8', '\u0e9f'}, new char[]{'3'});
			String charsetName = ParserConstants._ۖۥۘۗۙ(
					new char[]{'\u0e88', '\u0e9b', '\u0ee5'},
					new char[]{'U', '.'});
			// The swap runs before decoding, so URLDecoder sees the replaced text.
			String replaced = value.replace(target, replacement);
			return URLDecoder.decode(replaced, charsetName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return fallback;
		}
	}
}
