package app.text;

/**
 * URLEncoder: URL-encodes args[1].
 */
public class MapTransformCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // Only one argument is encoded; any other count gives null.
        if (args.length == 2) {
            return UrlCodec2.encode(args[1]);
        }
        return null;
    }
}
