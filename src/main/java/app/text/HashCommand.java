/*
 * Returns a non-negative decimal hash of its single argument, computed the djb2 way.
 */
package app.text;

public class HashCommand extends BaseCommand {

    public static String hash(String input) {
        // Each step computes hash * 33 + char with int wraparound; "a" gives 5381 * 33 + 97 =
        // 177670, and the final mask clears the sign bit.
        int hash = 5381;
        for (int i = 0, len = input.length(); i < len; i++) {
            hash = ((hash << 5) + hash) + input.charAt(i);
        }
        return String.valueOf(hash & 0x7fffffff);
    }

    @Override
    public String execute(String[] args, ProcessedList processed) {
         String result = null;

        // Any argument count other than two returns null.
        if (args.length == 2) {
            String input = args[1];
            result = hash(input);
        }

        return result;
    }
}
