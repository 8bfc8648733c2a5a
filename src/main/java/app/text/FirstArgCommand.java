/*
 * Returns the second token when exactly two tokens are given, otherwise null; isAvailable always
 * reports false.
 */
package app.text;

public class FirstArgCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        String output = null;
        if (args.length == 2) {
            output = args[1];
        }
        return output;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

}
