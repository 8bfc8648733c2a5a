package app.text;

import bsh.ParserConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IniFile implements ValueSource {

	private Map<String, ResultCallback2> sections = new HashMap<>();

	private Map<String, List<String>> lists = new LinkedHashMap<>();

	private File file;

	/**
	 * This constructor does not read the file; init() must be called before keys() or lines()
	 * return anything.
	 */
	public IniFile(File file) {
		this.file = file;
	}

	public IniFile(String pathname) {
		this.file = new File(pathname);
		init();
	}

	@Override
	public Collection<String> keys() {
		return this.lists.keySet();
	}

	@Override
	public List<String> lines(String key) {
		return this.lists.get(key);
	}

	/*
	 * Returns true for an ordinary line. Lines starting with the parsed prefix
	 * are handed to parse(); those and the two skipped prefixes return false.
	 */
	public boolean matches(String line) {
		String parsedPrefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0efb', '\u0ee1', '\u71b3' },
				new char[] { '\'', '\u914e', ';' });
		if (line.startsWith(parsedPrefix)) {
			parse(line);
			return false;
		}

		String skipPrefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0efb' }, new char[] { '\'' });
		if (line.startsWith(skipPrefix)) {
			return false;
		}

		String otherSkipPrefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0efe' }, new char[] { '"' });
		if (line.startsWith(otherSkipPrefix)) {
			return false;
		}

		return true;
	}

	/**
	 * Lines with the prefix are handled here through parse(), so they never become keys or list
	 * entries.
	 */
	@Override
	public Map<String, ResultCallback2> getSections() {
		return this.sections;
	}

	/*
	 * Splits the line after the prefix into a name and a value and passes the
	 * value to the handler registered under that name.
	 */
	public void parse(String line) {
		String prefix = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0efb', '\u0ee1', '\u71b3' },
				new char[] { '\'', '\u914e', ';' });
		String rest = line.substring(prefix.length());

		String separator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ee7' }, new char[0]);
		// A line with no separator after the prefix names no handler and is skipped.
		if (!rest.contains(separator)) {
			return;
		}
		String sectionName = rest.substring(0, rest.indexOf(separator));

		String valueSeparator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ee7' }, new char[0]);
		// The value starts one character past the first separator, so any later separators stay
		// part of the value.
		int valueStart = rest.indexOf(valueSeparator) + 1;
		String value = rest.substring(valueStart, rest.length());

		ResultCallback2 callback = ConfigHandlerRegistry.lookup(sectionName);
		if (callback != null) {
			callback.setValue(value);
			// Only names that have a registered handler are recorded, and repeated names keep one
			// entry in sections.
			sections.put(sectionName, callback);
		}
	}

	public void init() {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(this.file));

			String key;
			// An ordinary line becomes a key, and the following ordinary lines up to the end
			// marker or end of file become its values.
			while ((key = reader.readLine()) != null) {
				if (key.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
					continue;
				}
				if (!matches(key)) {
					continue;
				}

				// collect the lines belonging to this key until the end marker or end of file
				List<String> values = new ArrayList<>();
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
						break;
					}
					if (matches(line)) {
						values.add(line);
					}
				}

				// A key with no values is dropped, and only the first block of a repeated key is
				// kept.
				if (values.size() > 0 && !this.lists.containsKey(key)) {
					this.lists.put(key, values);
				}
			}
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException iOException) {}
		}
	}
}
