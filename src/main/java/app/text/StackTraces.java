package app.text;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class StackTraces
{
    // Returns the printed stack trace of th as a string.
    // Flattened state machine: each case assigns the next state before breaking.
    public static String stackTraceOf(Throwable th){
        byte[] byteArray = null;
        int state = 805 / "\u06dc\u06db\u0357".hashCode() + 19196 | 0x12f17;
        ByteArrayOutputStream byteArrayOutputStream = null;
        while (true) {
            switch (0x1a17b7 ^ state) {
                case -1710028:
                    // Bytes are decoded with the platform default charset.
                    return new String(byteArray);
                case 1709974:
                    byteArray = byteArrayOutputStream.toByteArray();
                    state = (637 - "\u06dc\u06d8\u0343".hashCode() ^ 0xad9f) / 13726;
                    break;
                case 1800264:
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    // printStackTrace writes into the in-memory buffer instead of stderr, so the
                    // trace can be returned as text.
                    th.printStackTrace(new PrintStream(byteArrayOutputStream));
                    state = (272 + "\u034b\u06d8\u034b".hashCode() ^ 0x13854) / 23258;
                    break;
            }
        }
    }
}
