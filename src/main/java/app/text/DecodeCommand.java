/*
 * Returns what Crc32Util.crc32Hex gives for args[1], or null unless args holds exactly two
 * entries.
 */
package app.text;

public class DecodeCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 2) {
            String text = args[1];
            return Crc32Util.crc32Hex(text);
        }
        return null;
    }
}
