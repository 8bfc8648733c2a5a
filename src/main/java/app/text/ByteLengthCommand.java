package app.text;

public class ByteLengthCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // args[1]: text whose byte length is returned
        if (args.length == 2) {
            byte[] data = args[1].getBytes();
            return String.valueOf(data.length);
        }
        return null;
    }
}
