package app.text;

/**
 * URLDecoder: URL-decodes args[1].
 */
public class ApplyTransformCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 2) {
            return UrlCodec2.decodeWithCharset(args[1]);
        }
        return null;
    }
}
