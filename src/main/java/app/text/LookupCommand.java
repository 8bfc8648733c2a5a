package app.text;

/**
 * Command that passes args[1] to ArgHelper.fileLink and returns that result.
 */
public class LookupCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        int n = args.length;
        String result = null;
        // State is dispatched on i XOR a fixed constant. The n == 2 test picks which state comes
        // next.
        int i = -139397032;
        while (true) {
            switch (i ^ 0x1a11be) {
                case 117536:
                    i = n == 2
                            ? (654 + "\u06d9\u0343\u06db".hashCode() ^ 0x6708)
                            * "\u06db\u0343\u06da".hashCode()
                            : (989 - "\u0343\u0357\u06db".hashCode()
                            ^ "\u0343\u06d8\u034b".hashCode()) + 18778;
                    continue;
                case 113799200:
                    // With exactly two arguments, the file name is args[1] and args[0] is not read.
                    String name = args[1];
                    result = ArgHelper.fileLink(name);
                    i = (609 + "\u034b\u0357\u0357".hashCode())
                            * 44970
                            - 8854;
                    continue;
                case -139793946:
                    i = ((393 / "\u06d9\u06d7\u06da".hashCode())
                            | "\u06d7\u06dc\u06d8".hashCode()) ^ 0x1520d;
                    continue;
                case -1794588:
                    // The other path returns null instead of a parsed result.
                    result = null;
                    break;
                case -966114468:
                    break;
                default:
                    continue;
            }
            return result;
        }
    }
}
