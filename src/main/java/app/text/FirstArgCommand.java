package app.text;

public class FirstArgCommand extends BaseCommand {

    @Override
    public String run(String[] args, ProcessedList processed) {
        String output = null;
        // Returns the single argument after the command name; any other count gives null.
        if (args.length == 2) {
            output = args[1];
        }
        return output;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

}
