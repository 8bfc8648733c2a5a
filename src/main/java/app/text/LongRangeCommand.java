package app.text;

/**
 * 时间戳差: the milliseconds from the epoch time args[1] to the epoch time args[2] (negative when
 * args[2] is earlier).
 */
public class LongRangeCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 3) {
            long start = Long.parseLong(args[1]);
            long end = Long.parseLong(args[2]);
            // Example: args[1] 1000 and args[2] 4500 give "3500"; a non-number throws
            // NumberFormatException.
            result = String.valueOf(end - start);
        }
        return result;
    }
}
