/*
 * Prints a directory listing through the interpreter's println. The named path is resolved with
 * env.pathToFile and must exist, be readable and be a directory; its entry names are then sorted
 * and printed one per line. Each line holds read and write flags, the modification month and day,
 * an eight-character size column, the name, and an extra piece for directories. All literal text
 * comes from ParserConstants' lookup.
 */
package bsh.commands;

import bsh.CallStack;
import bsh.Interpreter;
import bsh.ParserConstants;
import bsh.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class dir {

    /**
     * Print the listing of the default path.
     */
    public static void invoke(final Interpreter env, final CallStack stack) {
        invoke(env, stack, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef3'}, new char[0]));
    }

    /**
     * Print a listing of some file
     */
    public static void invoke(final Interpreter env, final CallStack stack, final String fileName) {
        String[] children = null;
        String absoluteName = null;
        File file = null;
        try {
            // The interpreter decides how the name maps to a file, and an IOException from it ends
            // the command after one printed line with the exception appended.
            absoluteName = env.pathToFile(fileName).getAbsolutePath();
            file = env.pathToFile(fileName);
        } catch (final IOException e) {
            env.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + e);
            return;
        }

        if (!file.exists() || !file.canRead()) {
            env.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + file);
            return;
        }
        if (!file.isDirectory()) {
            env.println(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]) + fileName + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            return;
        }

        // Names are ordered by StringUtil.bubbleSort before any line is printed, so the listing
        // follows that sort and not the file system's order.
        children = StringUtil.bubbleSort(file.list());

        for (int i = 0; i < children.length; i++) {
            // Each child is rebuilt from the absolute parent path, File.separator and its name, so
            // canRead, length and lastModified query that entry; parent /a and child b give /a/b
            // where the separator is /.
            final File childFile = new File(new StringBuffer().append(absoluteName).append(File.separator).toString() + children[i]);
            final StringBuffer fileRep = new StringBuffer();
            fileRep.append(childFile.canRead() ? ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]) : ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            fileRep.append(childFile.canWrite() ? ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]) : ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            fileRep.append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            fileRep.append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            Date date = new Date(childFile.lastModified());
            final GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(date);
            final int day = gc.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so January (0) picks MONTHS[0] and December (11) picks
            // MONTHS[11]; the day follows as a plain decimal number.
            fileRep.append(new StringBuffer().append(MONTHS[gc.get(Calendar.MONTH)]).append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0])).toString() + day);
            if (day < 10) {
                fileRep.append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            }
            fileRep.append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            // size column, 8 characters wide
            final StringBuffer lenBuffer = new StringBuffer();
            for (int j = 0; j < 8; j++) {
                lenBuffer.append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            }
            // The length's digits go in front of the eight filler copies, and setLength(8) cuts
            // the result to eight characters, so a length of nine or more digits keeps only its
            // first eight.
            lenBuffer.insert(0, childFile.length());
            lenBuffer.setLength(8);
            // Everything from the first occurrence of the looked-up marker onward moves in front
            // of what precedes it, placing the digits after the filler; at index -1 the buffer is
            // left unchanged.
            final int index = lenBuffer.toString().indexOf(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            if (index != -1) {
                final String s = lenBuffer.toString().substring(index);
                lenBuffer.setLength(index);
                lenBuffer.insert(0, s);
            }
            fileRep.append(lenBuffer.toString());
            fileRep.append(new StringBuffer().append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0])).append(childFile.getName()).toString());
            if (childFile.isDirectory()) {
                fileRep.append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]));
            }
            env.println(fileRep.toString());
        }
    }

    public static String usage() {
        return ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
    }

    /**
     * Twelve entries, indexed by Calendar.MONTH values 0 to 11, each produced by the lookup when
     * the class is initialised.
     */
    static final String[] MONTHS = {ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e97', '\u0eb3'}, new char[]{'`'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9b', '\u0ebf'}, new char[]{'d'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e90', '\u0eaf'}, new char[]{'`'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eaf'}, new char[]{'q'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e90', '\u0ea4'}, new char[]{'`'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e97', '\u0eb3'}, new char[]{'t'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e97', '\u0eb1'}, new char[]{'t'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eba'}, new char[]{'t'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8e', '\u0ead'}, new char[]{'d'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e92', '\u0ea9'}, new char[]{'b'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e93', '\u0eab'}, new char[]{'n'}),
            ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe'}, new char[]{'d'})};
}
