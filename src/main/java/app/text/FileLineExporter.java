/*
 * Copies text from a NativeStringSource built on source into target: first its header lines, then
 * for each collected entry a blank line, the entry itself, and the pieces split returns, one per
 * line.
 */
package app.text;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.List;

// text file line exporter using iterators

public class FileLineExporter implements Runnable {

	private File source;
	private File target;

	public FileLineExporter(File source, File target) {
		this.source = source;
		this.target = target;
	}

	@Override
	public void run() {
		PrintWriter writer = null;
		try {
			// Creates or truncates target before anything is read from source.
			FileOutputStream fos = new FileOutputStream(target);
			writer = new PrintWriter(fos);
			NativeStringSource lineCounter = new NativeStringSource(source);
			lineCounter.open();

			for (String line : lineCounter.headerLines) {
				writer.println(line);
			}

			Collection<String> collection = lineCounter.collect();
			for (String markup : collection) {
				writer.println();
				writer.println(markup);
				List<String> keywords = lineCounter.split(markup);
				for (String keyword : keywords) {
					writer.println(keyword);
				}
			}
		} catch (FileNotFoundException fnfe) {
			// a file that cannot be opened ends the export silently
		} finally {
			// writer stays null when target cannot be opened, and closing it also closes the file
			// stream.
			if (writer != null) {
				writer.close();
			}
		}
	}
}
