package app.text;

/**
 * 正则: replaces every match of the regex args[2] in args[1] with args[3].
 */
public class ReplaceAllCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        // args[3] is a replacement string, so a $ or a backslash in it is special.
        if (args.length == 4) {
            // An invalid pattern throws PatternSyntaxException, which is not caught here.
            result = args[1].replaceAll(args[2], args[3]);
        }
        return result;
    }
}
