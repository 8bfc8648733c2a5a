package app.text;

import bsh.ParserConstants;

/**
 * 线程池: the tasks running on the executors now, one a line.
 */
public class QueueDumpHandler extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        StringBuilder builder = new StringBuilder();
        // Read as is, without a copy; the arguments play no part.
        for (Runnable task : TrackedTask.running) {
            if (builder.length() > 0) {
                // The separator goes only between tasks; with nothing running the result is empty.
                builder.append(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]));
            }
            builder.append(task);
        }
        return builder.toString();
    }
}
