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

public class SectionIndex implements ValueSource {
	public Map<String, ResultCallback2> sections = new HashMap<String, ResultCallback2>();
	private File file;
	private Map<String, List<String>> sectionLines = new LinkedHashMap<String, List<String>>();
	private long lastModified;

	public SectionIndex(File file) {
		this.file = file;
	}

	public SectionIndex(String file) {
		this(new File(file));
	}

	public long lastModifiedOnDisk() {
		return file.lastModified();
	}

	@Override
	public Collection<String> keys() {
		long onDisk = lastModifiedOnDisk();
		// The file is reread whenever its modification time differs, including the first call,
		// when lastModified starts at zero.
		if (lastModified != onDisk) {
			lastModified = onDisk;
			init();
			return sectionLines.keySet();
		}

		return sectionLines.keySet();
	}

	@Override
	public List<String> lines(String key) {
		long onDisk = lastModifiedOnDisk();
		if (lastModified != onDisk) {
			lastModified = onDisk;
			init();
		}

		return sectionLines.get(key);
	}

	// Lines with the section prefix are parsed and excluded; lines with any of the other prefixes are excluded.
	public boolean isRelevant(String line) {
		if (line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[] { 3835, 3809, 29107 }, new char[] { 39, 37198, 59 }))) {
			parseSection(line);
			return false;
		}

		return !line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[] { 3835 }, new char[] { 39 })) && !line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[] { 3838 }, new char[] { 34 }))
				&& !line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[] { 3826 }, new char[] { 46 }));
	}

	@Override
	public Map<String, ResultCallback2> getSections() {
		return sections;
	}

	public void parseSection(String line) {
		ResultCallback2 section = null;
		int index = 0;

		String name = null;

		// strip the prefix, then split name and value at the separator
		String prefix = ParserConstants._ۖۥۘۗۙ(new char[] { 3835, 3809, 29107 }, new char[] { 39, 37198, 59 });

		String rem = line.substring(prefix.length());

		index = rem.indexOf(ParserConstants._ۖۥۘۗۙ(new char[] { 3815 }, new char[0]));
		// The name runs up to the first separator; a line with no separator names no handler and
		// is skipped.
		if (index < 0) {
			return;
		}
		name = rem.substring(0, index);

		// Same separator as above, so it is the same index and the value is everything after the
		// first separator, which may itself contain more separators.
		index = rem.indexOf(ParserConstants._ۖۥۘۗۙ(new char[] { 3815 }, new char[0]));

		String value = rem.substring(index + 1, rem.length());

		// Only names the registry knows are kept; an unknown name is dropped without notice, and a
		// repeated name overwrites the earlier entry.
		section = ConfigHandlerRegistry.lookup(name);

		if (section != null) {
			section.setValue(value);
			sections.put(name, section);
		}
	}

	public void init() {
		synchronized (this) {
			// Entries in sections are not cleared here, so values from earlier reads stay until
			// overwritten.
			sectionLines.clear();

			BufferedReader br = null;

			try {
				br = new BufferedReader(new FileReader(file));

				String line = null;

				while ((line = br.readLine()) != null) {
					if (line.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0])) || !isRelevant(line))
						continue;

					List<String> lines = new ArrayList<String>();
					String next = null;

					// A section's body runs until the next blank line or end of file; irrelevant
					// lines inside it are skipped but do not end it.
					while ((next = br.readLine()) != null && !next.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
						if (isRelevant(next))
							lines.add(next);
					}

					// Headers with no relevant body lines are not stored, and a repeated header
					// keeps only its first body.
					if (lines.size() > 0) {
						if (!sectionLines.containsKey(line))
							sectionLines.put(line, lines);
					}

				}

			}
			catch (FileNotFoundException e) {

			}
			catch (IOException e) {

			}
			finally {
				if (br != null) {
					try {
						br.close();
					}
					catch (IOException e) {
					}
				}
			}
		}
	}
}
