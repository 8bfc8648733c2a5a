package app.text;

import bsh.ParserConstants;

public class StringSplitOperation extends BaseCommand {

    /**
     * Replaces text within a string.
     *
     * Behavior:
     *   - With four arguments and args[1] longer than one character, replaces
     *     args[2] with args[3] in args[1]
     *   - Otherwise joins the arguments from index 2 and splits them by the regex args[1]:
     *     with three or more parts the second part is replaced by the third in the first,
     *     with two parts the second part is replaced by a fixed string in the first
     */
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String returnValue = null;

        int argLen = args.length;

        if (argLen == 4 && args[1].length() > 1) {
            // Scenario: Replace text directly in args[1]
            String record = args[1];
            String target = args[2];
            returnValue = record.replace(target, args[3]);

        } else if (argLen > 2) {
            // Scenario: Replace within the first part of the split joined arguments
            String record = ArgUtils.joinFrom(args, 2);
            String[] splitRecord = record.split(args[1]);
            int count = splitRecord.length;

            if (count > 2) {
                returnValue = splitRecord[0].replace(splitRecord[1], splitRecord[2]);
            } else if (count >= 2) {
                returnValue = splitRecord[0].replace(splitRecord[1],
                        ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
            }
        }

        return returnValue;
    }
}
