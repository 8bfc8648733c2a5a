/*
 * Turns each batch of text items into fields on a fresh copy of the stored plugin message and
 * passes it to PluginProcessing. onItems first tries applyAll, which matches the first usable item
 * against two patterns and joins the remaining items onto it. If neither pattern matches, every
 * item goes through parseMessage instead, which rewrites pattern matches, splits the text on '±'
 * groups and stores plain text and key/value pairs through handle. handle sets the shared handled
 * flag, which decides whether messages of types 0, 1, 2 and 4 get processed.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PluginMessageRouter implements ListCallback{

    
	/**
	 * Template for every batch; onItems works on copy() of it, reset before filling.
	 */
	private PluginMsg message;
	private PluginProcessing processing;
	
	public PluginMessageRouter(PluginMsg message, PluginProcessing processing){
		this.message = message;
		this.processing = processing;
	}
	

	/**
	 * 对原始字符串去除转义符，即解码
	 * @param in 需要解码的原始字符串
	 * @return 解码后的字符串
	 */
	public static String unescape(String in) {
		char[] chars = in.toCharArray();
		StringBuilder out = new StringBuilder();
		char current;
		int sz = chars.length;
		int i = 0;
		while (i < sz) {
			current = chars[i];
			if (current == '\\') {
				// 末尾单独的转义符结束解码
				if (i + 1 >= sz)
					break;
				i++;
				current = chars[i];
				// Both escaped n and escaped r become the same single string from ParserConstants.
				// Other escapes keep their backslash so that UrlCodec2.decode still sees them.
				if (current == 'n' || current == 'r') {
					// \n、\r 以及 \r\n 都替换为同一个串
					if (i + 2 < sz && current == 'r' && chars[i + 1] == '\\' && chars[i + 2] == 'n')
						i += 2;
					out.append(ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]));
				} else {
					out.append('\\');
					out.append(current);
				}
			} else
				out.append(current);
			i++;
		}

		return UrlCodec2.decode(out.toString());
	}
	
	/**
	 * 返回第一个非 null 且不等于标记串的项的下标，找不到时返回 -1
	 */
	public int findFirstEntry(List<String> l) {
		// Stays -1 for an empty list or when every entry is null or equals the marker string.
		int x = -1;
		for(int i=0;i<l.size();i++) {
			String s = l.get(i);
			if(s!=null && !s.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
				x = i;
				break;
			}
		}
		return x;
	}
	
	
	/**
	 * 列表解析：groupl 与 groupr 之间的内容成为 Span，其余文本按分组切开
	 */
	public List<Object> tokenize(char[] chars, char groupl, char groupr) {

		List<Object> ret = new ArrayList<Object>();
		StringBuilder text = new StringBuilder();

		int i = 0;
		while (i < chars.length) {
			char cc = chars[i];

			if (cc == '\\') {
				// 末尾单独的转义符结束解析
				if (i + 1 >= chars.length)
					break;
				// The escaped pair is copied whole, so an escaped groupl never opens a group.
				text.append('\\');
				text.append(chars[i + 1]);
				i += 2;
				continue;
			}

			if (cc != groupl) {
				text.append(cc);
				i++;
				continue;
			}

			// The text before a group is added even when empty. The result therefore starts and
			// ends with a String, so "a±k±b" gives ["a", Span "k", "b"].
			ret.add(text.toString());
			text = new StringBuilder();

			if (i + 1 >= chars.length)
				break;

			int j = i + 1;
			StringBuilder inner = new StringBuilder();
			boolean closed = false;
			while (j < chars.length) {
				char c2 = chars[j];
				if (c2 == groupr) {
					closed = true;
					break;
				}
				inner.append(c2);
				// An escaped character inside a group is copied with its backslash, so an escaped
				// groupr does not close the group.
				if (c2 == '\\') {
					j++;
					if (j >= chars.length)
						break;
					inner.append(chars[j]);
				}
				j++;
			}

			// 未闭合的分组：其余内容丢弃
			if (!closed)
				break;

			Span seg = new Span(this);
			seg.text = inner.toString();
			// start is the offset of the opening character and end is one past the closing one.
			seg.start = i;
			seg.end = j + 1;
			ret.add(seg);

			i = j + 1;
		}

		ret.add(text.toString());
		return ret;

	}

	
	/**
	 * The value is always stored, but handled is set only for a non-null value that differs from
	 * both comparison strings.
	 */
	public void handle(PluginMsg message, String key, String value) {
		if(value!=null
				&& !value.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eaf', '\u0ead'}, new char[]{'d'}))
				&& !value.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0])))
			handled = true;
		message.putValue(key, value);
	}


	/**
	 * 转换内容解析函数
	 */
	public void parseMessage(String input , PluginMsg message) {
		StringBuilder content = new StringBuilder(input);
		BufferEditor iBuffer = new BufferEditor(content);

		Pattern m = Pattern.compile(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef5', '\u0ebc', '\u0eb8', '\u0ebb', '\u0ebe',
				'\u0ead', '\u0eb2', '\u0ebb', '\u0ebe', '\u0eb3', '\u0eaa', '\u0ee7', '\u0e86',
				'\u0ef0', '\u0e80', '\u0ef4'},
				new char[]{'g', '`', 'y', 'f', 'l', 'y', 'q', 'n', 't', 'v', '<', '?', ')', '"', '6'}));

		// The matcher runs over a snapshot, so start and end are positions in the original input
		// while iBuffer edits content.
		Matcher iMatcher = m.matcher(content.toString());

		while(iMatcher.find()){
			int start = iMatcher.start();
			int end = iMatcher.end();

			String replacement = new StringBuffer()
					.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e6c'}, new char[0]))
					.append(iMatcher.group(1))
					.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]))
					.append(iMatcher.group(2))
					.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e6c'}, new char[0]))
					.toString();

			iBuffer.replace(start, end, replacement);
		}

		// The same character serves as opener and closer, so groups alternate with plain text.
		List<Object> result = tokenize(content.toString().toCharArray(),'±','±');

		for (Object lItem : result) {
			if (lItem instanceof String) {
				String item = unescape(lItem.toString());
				handle(message, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'}), item);
			} else if (lItem instanceof Span) {
				String[] rList = splitPair(((Span) lItem).text);
				// For this key the value goes straight into strmsg and skips handle, so it never
				// sets handled.
				boolean uniq = rList[0].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eae', '\u0eaf', '\u0eae'},
						new char[]{'u', 'n', 'b'}));

				if (uniq)
					message.strmsg = rList[1];
				else
					handle(message, rList[0], rList[1]);
			}
		}
	}


	/**
	 * Returns false, leaving message untouched, when no entry is usable or neither pattern matches
	 * the first usable entry.
	 */
	public boolean applyAll(List<String> list,PluginMsg message){
	
		String key = null;
		
		StringBuilder s = new StringBuilder();
		int idx = findFirstEntry(list);
		if(idx==-1)
			return false;

		RegexGroupList mat = new RegexGroupList(list.get(idx));
		if(mat.hasMatch(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef5', '\u0eb4', '\u0ef5', '\u0eae', '\u0ebe',
				'\u0eaf', '\u0ee7', '\u0e86', '\u0ef0', '\u0e80', '\u0ef4', '\u0ef3', '\u0ef4'},
				new char[]{'>', '*', ':', '.', 'h', 'o', '%', '?', '(', '8', '=', '='}))){
			s.append(mat.getString(2));
			key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ea5', '\u0eb1'}, new char[]{'l'});
		}
		else if(mat.hasMatch(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef5', '\u0eb4', '\u0ef5', '\u0eae', '\u0eb7',
				'\u0eb2', '\u0ee7', '\u0ef3', '\u0ef4'}, new char[]{'>', '*', ':', '.', 'z', 'e', '%', '%'}))){
			s.append(mat.getString(1));
			System.out.println(s.toString());
			key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb7', '\u0eb2'}, new char[]{'r', 'm'});
		}

		if(key==null)
			return false;

		// 其余各项依次拼接
		for(int pidx=idx+1;pidx<list.size();pidx++)
			s.append(list.get(pidx));

		// All items after idx are appended raw, and the joined string is URL-decoded once.
		handle(message, key, UrlCodec2.decode(s.toString()));
		return true;
	}
	
	

	private boolean handled;

	@Override
	public void onItems(List<String> items) {
		try {
			PluginMsg msg = message.copy();
			msg.reset();

			// Falls back to parsing every item separately when applyAll finds no match.
			if(!applyAll(items,msg)){
				for(String item : items)
					parseMessage(item, msg);
			}

			// 这些类型统一改为类型 0
			if(msg.type==3||msg.type==26||msg.type==19||msg.type==31||msg.type==27)
				msg.type = 0;

			// Types other than 0, 1, 2 and 4 are processed unconditionally. Those four are
			// processed only once handle has set handled.
			if(msg.type!=0&&msg.type!=1&&msg.type!=2&&msg.type!=4){
				PluginProcessing.process(msg);
				return;
			}

			if(handled)
				PluginProcessing.process(msg);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}
	

	public String[] splitPair(String current) {
		String separator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0efd', '\u0ee0' },
				new char[] { '}' }), key, value;
		// A limit of -1 keeps trailing empty parts, and parts[0] is the whole string when nothing
		// matches.
		String[] parts = current.split(separator, -1);
		// The key is the text before the first separator match; the value starts one character
		// past the key, and is empty when there is no separator.
		final int keyEnd = parts[0].length();
		// With a one-character match at index 2 in "abXcd", keyEnd is 2 and valueStart is 3,
		// giving "cd". With no match, valueStart equals the length.
		final int valueStart = Math.min(parts[0].length() + 1, current.length());
		key = current.substring(0, keyEnd);
		key = unescape(key);
		value = current.substring(valueStart);
		value = unescape(value);
		return new String[] { key, value };
	}
	
}
