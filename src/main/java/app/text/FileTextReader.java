/*
 * Turns the file at a stored path into text in two ways: a summary built from its name and
 * formatted size, and a line-by-line filtered read. The text pieces, the charset and both regular
 * expressions come from ParserConstants._ۖۥۘۗۙ calls on char-array pairs. The path is only read
 * when a method is called, so the two methods need no call order.
 */
package app.text;

import bsh.ParserConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileTextReader {
    /**
     * Public and not final, so a change made after construction affects later calls to describe
     * and readText.
     */
    public String path;

    public FileTextReader(String path) {
        this.path = path;
    }

    public String describe() {
        // File.length returns 0 for a missing file, so the summary still builds and shows that
        // size.
        File targetFile = new File(this.path);
        StringBuilder sb = new StringBuilder();
        sb.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b5a', '\u5ad0'}, new char[]{'\u4ef7', '\uff19'}));
        sb.append(targetFile.getName());
        sb.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]));
        sb.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b5a', '\u57fa', '\uf1c7'}, new char[]{'\u4ef7', '\u5c0c'}));
        sb.append(FileSizeFormatter.format(targetFile.length()));
        sb.append(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));

        String result = sb.toString();

        return result;
    }

    public String readText() {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            FileInputStream is = new FileInputStream(path);
            // The charset name is passed as a String, so a name the platform does not know throws
            // here, and the exception is caught below.
            InputStreamReader isr = new InputStreamReader(is,
                    ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e88', '\u0e9b', '\u0ee5'}, new char[]{'U', '.'}));
            bufferedReader = new BufferedReader(isr);
            if (bufferedReader != null) {
                // Reading stops at the first line that does not match; at the end of the file
                // readLine returns null and the resulting exception is swallowed below.
                while (true) {
                    String line = bufferedReader.readLine();
                    String patternStr = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efb', '\u0ef3'}, new char[]{'\'', ')'});
                    if (!line.matches(patternStr)) {
                        break;
                    }
                    // The same replacement runs on every kept line before the second pattern is
                    // checked.
                    String lineTemp = line.replaceAll(
                            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efb', '\u0ef5', '\u0ef7'}, new char[]{'\'', '-', ','}),
                            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef9'}, new char[]{'0'}));
                    String result = lineTemp;
                    // The match is tested on the already-replaced text, so the first replacement
                    // can decide whether the second one runs.
                    if (lineTemp.matches(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e96', '\u0e84', '\u0e86', '\u0ef0',
                            '\u0ebc', '\u0ea7', '\u0ef0', '\u0e80', '\u0eee', '\u0ea0'},
                            new char[]{'D', '9', 'D', ']', '$', ';', '4', 't', '#'}))) {
                        String replaceStr = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef9'}, new char[]{'0'});
                        result = lineTemp.replaceAll(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e96', '\u0e84', '\u0ef5',
                                '\u0e9c', '\u0e87', '\u0ef0', '\u0eed', '\u0ee4', '\u0ea6', '\u0eef', '\u0ef4'},
                                new char[]{'D', '9', '^', '*', 'h', 'q', ' ', 'R', '"', 'n'}), replaceStr);
                    }
                    // A separator follows every kept line, including the last one.
                    sb.append(result).append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]));
                }
            }
        } catch (Exception e) {
            // ignored
        } finally {
            // Closing the BufferedReader also closes the reader and stream it wraps.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        // After any failure this holds the lines kept before it, or is empty if the file could not
        // be opened.
        String result = sb.toString();
        return result;
    }
}
