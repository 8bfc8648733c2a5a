/*
 * Hashes the bytes of args[1] with Md5Util.md5 and returns the digest encoded by ByteCodec, or
 * null unless exactly two arguments arrive.
 */
package app.text;

public class Md5Command extends BaseCommand {
    public Md5Command() {
    }

    @Override
    public String execute(String[] args, ProcessedList processed) {
        int i = args.length;
        String result = null;
        if (i == 2) {
            // getBytes() without a charset uses the platform default, so non-ASCII input can hash
            // differently across machines.
            byte[] bytes = args[1].getBytes();
            byte[] digest = Md5Util.md5(bytes);
            result = ByteCodec.encode(digest);
        }

        return result;
    }
}
