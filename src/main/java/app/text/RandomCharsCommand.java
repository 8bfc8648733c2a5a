package app.text;

/**
 * 随机字符: args[1] random characters, taken from the pool args[2] when it is given, else from
 * RandomText's own pool.
 */
public class RandomCharsCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 2) {
            // The count is args[1] in both forms, and the pool, when given, is args[2].
            result = RandomText.randomText(Integer.parseInt(args[1]));
        } else if (args.length == 3) {
            result = RandomText.randomFrom(args[2], Integer.parseInt(args[1]));
        }
        return result;
    }
}
