package app.text;

import java.util.Date;

public class DateCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
         String input = null;
        long ts1 = 0;
        long ts2 = 0;
        Date date = null;

        int len = args.length;
        if (len == 2) {
            input = args[1];
            date = DateFormatter.parse(input);
            ts1 = date.getTime();
            input = String.valueOf(ts1);
        } else if (len == 3) {
            input = args[1];
            String pattern = args[2];
            date = DateFormatter.parse(input, pattern);
            ts2 = date.getTime();
            input = String.valueOf(ts2);
        }

        return input;
    }
}
