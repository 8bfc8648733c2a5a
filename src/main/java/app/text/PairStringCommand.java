package app.text;

/**
 * 概率随机: returns args[2] with a chance of args[1] percent, otherwise args[3].
 */
public class PairStringCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 4) {
            // Example: percent 30 picks args[2] when the roll is 1 to 30, which is 30 cases of
            // 100.
            int percent = Integer.parseInt(args[1]);
            // 1 to 100, so 0 never picks args[2] and 100 always does.
            int roll = RandomRange.randomBetween(1, 100);
            result = roll <= percent ? args[2] : args[3];
        }
        return result;
    }
}
