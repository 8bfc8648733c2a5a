/*
 * Encodes the bytes of args[1] with ByteCodec; any argument count other than two returns null.
 */
package app.text;

public class ByteArrayDecoder extends BaseCommand {
  @Override
  public String execute(String[] args, ProcessedList processed) {
    int length = args.length;

    String result = null;
    if (length == 2) {
      // getBytes uses the platform default charset.
      byte[] bytes = args[1].getBytes();
      result = ByteCodec.encode(bytes);
    } else {
      result = null;
    }
    return result;
  }
}
