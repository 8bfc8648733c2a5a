/*
 * Turns text shaped as key, marker, value into a stored variable. When the marker string sits at
 * index 1, the first character is the key, and the URL-decoded text from index 2 on is the value
 * put into the processed list's variable map.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Map;

public class EntryResolver implements CommandFactory {

	@Override
	public FlaggedText2 create(String s, ProcessedList processed) {
		char[] cs = new char[1];
		cs[0] = (char) 0xee7;
		char[] cs2 = new char[0];
		String marker = ParserConstants._ۖۥۘۗۙ(cs, cs2);
		int index = s.indexOf(marker);
		if (index == 1) {
			// one-character key, then the marker, then the encoded value
			Map<String, String> map = processed.getVariables();
			String key = s.substring(0, 1);
			String value = UrlCodec2.decode(s.substring(2));
			map.put(key, value);
			cs = new char[0];
			cs2 = new char[0];
			String replacement = ParserConstants._ۖۥۘۗۙ(cs, cs2);
			return new FlaggedText2(true, replacement);
		}
		// Text whose marker is absent, or appears anywhere but index 1, passes through unchanged.
		return new FlaggedText2(true, s);
	}
}
