/*
 * Counts or fetches lines of a text file by reading it sequentially through a BufferedReader. Each
 * method opens its own reader and closes it in finally. An IOException while reading prints
 * diagnostics and yields a fallback value, while failures from close() escape unchecked through
 * rethrow.
 */
package app.text;

import bsh.ParserConstants;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class FileLineReader {

    /**
     * An empty file gives 0, and a last line without a terminator still counts, so "a\nb" gives 2.
     */
    public static int countLines(String filename) {
        FileReader fileReader;
        BufferedReader br = null;
        int cnt;

        try {
            try {
                fileReader = new FileReader(filename);
                br = new BufferedReader(fileReader);
                cnt = 0;
                while (br.readLine() != null) {
                    cnt++;
                }
                return cnt;
            } catch (IOException e) {
                System.out.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                e.printStackTrace();
            } finally {
                // br is still null if the FileReader constructor failed, for example on a missing
                // file.
                if (br != null) {
                    br.close();
                }
            }
            // Reached only after a handled IOException, so a read failure looks the same as an
            // empty file.
            return 0;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Returns the line with the given 1-based number, or null if there is none or reading fails. */
    public static String readLine(String filename, int index) {
        FileReader fileReader;
        BufferedReader br = null;
        int cnt;
        String line;

        try {
            try {
                fileReader = new FileReader(filename);
                br = new BufferedReader(fileReader);
                // Counting from 1 means an index of 0 or below never matches, so the whole file is
                // scanned and null is returned.
                cnt = 1;
                while ((line = br.readLine()) != null) {
                    if (cnt == index) {
                        // Returning here still runs finally, so the reader is closed.
                        return line;
                    }
                    cnt++;
                }
            } catch (IOException e) {
                System.out.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                e.printStackTrace();
            } finally {
                if (br != null) {
                    br.close();
                }
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable (e.g. an IOException from close()) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast lets a checked throwable pass as T, which the caller infers as unchecked.
        throw (T) thrown;
    }
}
