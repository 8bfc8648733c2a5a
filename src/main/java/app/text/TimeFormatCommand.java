package app.text;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式: formats the epoch-millisecond time args[1], with the date pattern args[2] when it is
 * given, else with DateFormatter's own pattern. The reverse of 格式时间戳 (DateCommand).
 */
public class TimeFormatCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 2) {
            // Epoch milliseconds: 0 is the start of 1970 in UTC. A value that is not a number
            // throws NumberFormatException.
            Date date = new Date(Long.parseLong(args[1]));
            result = DateFormatter.format(date);
        } else if (args.length == 3) {
            Date date = new Date(Long.parseLong(args[1]));
            // A bad pattern throws IllegalArgumentException.
            result = new SimpleDateFormat(args[2]).format(date);
        }
        return result;
    }
}
