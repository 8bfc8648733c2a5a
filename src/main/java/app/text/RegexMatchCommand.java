package app.text;

/**
 * UnicodeEncoder (and its misspelled twin UincodeEncoder): writes each char of args[1] as an
 * escape with four hex digits.
 */
public class RegexMatchCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 2) {
            // Only one argument is encoded; any other count gives null.
            return EscapeCodec.encodeHex(args[1]);
        }
        return null;
    }
}
