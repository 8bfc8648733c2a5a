package app.text;

import bsh.ParserConstants;

public class StringEditOperation extends BaseCommand {

    /**
     * Runs a string operation on args[2], selected by the name given in args[1].
     *
     * Supported operations:
     *   - length of the string
     *   - index of args[3]
     *   - last index of args[3]
     *   - substring from args[3], up to args[4] unless exactly four arguments are given
     *   - replace the first match of regex args[3] with args[4]
     *   - replace all matches of regex args[3] with args[4]
     *   - replace all plain occurrences of args[3] with args[4]
     *
     * Returns null when fewer than three arguments are given, the name is unknown
     * or the operation fails.
     */
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String res = null;

        if (args.length >= 3) {
            String cmd = args[1];
            String input = args[2];

            try {
                if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    int len = input.length();
                    res = String.valueOf(len);

                } else if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    String target = args[3];
                    int idx = input.indexOf(target);
                    res = String.valueOf(idx);

                } else if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    String target = args[3];
                    int idx = input.lastIndexOf(target);
                    res = String.valueOf(idx);

                } else if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    if (args.length == 4) {
                        String startStr = args[3];
                        int start = Integer.parseInt(startStr);
                        res = input.substring(start);
                    } else {
                        String startStr = args[3];
                        int start = Integer.parseInt(startStr);
                        String endStr = args[4];
                        int end = Integer.parseInt(endStr);
                        res = input.substring(start, end);
                    }

                } else if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    String target = args[3];
                    String replacement = args[4];
                    res = input.replaceFirst(target, replacement);
                    return res;

                } else if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    String target = args[3];
                    String replacement = args[4];
                    res = input.replaceAll(target, replacement);

                } else if (cmd.equals(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    String target = args[3];
                    String replacement = args[4];
                    res = input.replace(target, replacement);

                } else {
                    res = null;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // missing operands are not handled here
                throw e;
            } catch (Exception e) {
                // invalid numbers, patterns, bounds or null values give no result
                res = null;
            }
        }

        return res;
    }
}
