/*
 * Turns args[1] into a String via ByteCodec.decode, or returns null unless there are exactly two
 * arguments.
 */
package app.text;

public class BytesDecoder extends BaseCommand {
  @Override
  public String execute(String[] args, ProcessedList processed) {
    int length = args.length;

    if (length == 2) {
      byte[] bytes = ByteCodec.decode(args[1]);
      return new String(bytes);
    }
    return null;
  }
}
