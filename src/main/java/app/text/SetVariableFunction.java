package app.text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base64Decoder: decodes the Base64 text args[1] and returns its bytes as text; null when args[1]
 * is not Base64.
 */
public class SetVariableFunction extends BaseCommand {
    /**
     * Returns null for any count but two arguments, and also when reading fails.
     */
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result = null;
        if (args.length == 2) {
            Base64InputStream in = new Base64InputStream(new ByteArrayInputStream(args[1].getBytes()));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                int b;
                // Reads the decoded bytes one at a time until the stream reports -1 at the end.
                while ((b = in.read()) != -1) {
                    bytes.write(b);
                }
                // Bytes are read with the platform default charset.
                result = bytes.toString();
            } catch (IOException e) {
                // A read failure is printed and result stays null.
                e.printStackTrace();
            }
        }
        return result;
    }
}
