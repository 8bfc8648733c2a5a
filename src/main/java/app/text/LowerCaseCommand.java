package app.text;

/**
 * 转小写: returns args[1] in lower case.
 */
public class LowerCaseCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // args[1]: text to convert; any other count returns null
        if (args.length == 2) {
            // Uses the device's default locale, so the result can differ by locale.
            return args[1].toLowerCase();
        }
        return null;
    }
}
