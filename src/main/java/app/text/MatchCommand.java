package app.text;

/**
 * UnicodeDecoder (and its misspelled twin UincodeDecoder): resolves the backslash-u escapes in
 * args[1].
 */
public class MatchCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 2) {
            // Only one argument is decoded; any other count gives null.
            return EscapeCodec.unescape(args[1]);
        }
        return null;
    }
}
