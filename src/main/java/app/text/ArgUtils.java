package app.text;

import bsh.ParserConstants;

/**
 * Joins a function's arguments from an index on, with the separator they were split on.
 */
public class ArgUtils {

    public static String joinFrom(String[] args, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < args.length; i++) {
            if (i > from) {
                sb.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]));
            }
            sb.append(args[i]);
        }
        return sb.toString();
    }
}
