package app.text;

import bsh.ParserConstants;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public final class FilteringWriter extends BufferedWriter {
    private StringBuilder buffer;
    private final String lineSeparator;
    private String pendingLine;

    public FilteringWriter(Writer out) {
        super(out);
        lineSeparator = System.getProperty(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
    }

    // Lines starting with the prefix are collected; each one is written only once
    // the next such line is complete, so the last of them is held back.
    @Override
    public void write(String str) throws IOException {
        if (buffer != null) {
            buffer.append(str);
        } else if (str.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efe'}, new char[0]))) {
            buffer = new StringBuilder(str);
        } else {
            super.write(str);
            return;
        }
        if (str.endsWith(lineSeparator)) {
            String line = buffer.toString();
            buffer = null;
            if (pendingLine != null) {
                super.write(pendingLine);
            }
            pendingLine = line;
        }
    }
}
