package app.text;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间: the current time in epoch milliseconds, or formatted with the date pattern args[1].
 */
public class TimeCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 1) {
            result = String.valueOf(System.currentTimeMillis());
        } else if (args.length == 2) {
            // A bad pattern throws IllegalArgumentException. The time is shown in the default time
            // zone, e.g. pattern "yyyy-MM-dd".
            result = new SimpleDateFormat(args[1]).format(new Date());
        }
        return result;
    }
}
