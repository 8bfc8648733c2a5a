package app.text;

/**
 * 转大写: returns args[1] in upper case.
 */
public class UpperCaseCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // args[1]: text to convert; any other count returns null
        if (args.length == 2) {
            // toUpperCase() follows the default locale, so the result can differ between locales.
            return args[1].toUpperCase();
        }
        return null;
    }
}
