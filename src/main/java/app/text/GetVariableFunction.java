package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base64Encoder: returns the Base64 text of the bytes of args[1].
 */
public class GetVariableFunction extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 2) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Line length 0 writes no line separators, which Base64InputStream would reject.
            Base64OutputStream out = new Base64OutputStream(bytes, 0);
            try {
                // Uses the platform default charset, as the other text functions do.
                out.write(args[1].getBytes());
                out.close();
                result = bytes.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
