/*
 * Turns a date string into its epoch-millisecond value as text, using DateFormatter's default
 * parsing or, with a third argument, the given pattern.
 */
package app.text;

import java.util.Date;

public class DateCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
         String input = null;
        Date date = null;

        int len = args.length;
        // args[0] is never read; any length other than 2 or 3 returns null.
        if (len == 2) {
            input = args[1];
            date = DateFormatter.parse(input);
            input = String.valueOf(date.getTime());
        } else if (len == 3) {
            input = args[1];
            String pattern = args[2];
            date = DateFormatter.parse(input, pattern);
            input = String.valueOf(date.getTime());
        }

        return input;
    }
}
