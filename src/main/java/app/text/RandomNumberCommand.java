package app.text;

/**
 * 随机数: a random whole number between args[1] and args[2], both included, in either order.
 */
public class RandomNumberCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        // Exactly two bounds; one or three give null, not a default range.
        if (args.length == 3) {
            // Non-numeric bounds throw NumberFormatException, which is not caught here.
            int first = Integer.parseInt(args[1]);
            int second = Integer.parseInt(args[2]);
            result = String.valueOf(RandomRange.randomBetween(first, second));
        }
        return result;
    }
}
