package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Command that copies the context message as a template and hands it on as type 32 for the group
 * in args[1] and the user in args[2].
 */
public class Type32Command extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        int n = args.length;
        Type32Sender sender = null;
        String result = null;
        long uin = 0L;
        // The loop switches on i XOR a fixed constant, and each case computes the next value of i.
        // Execution order follows those values, not the order of the cases.
        int i = 52666;
        MessageContext context = null;
        long group = 0;
        PluginMsg msg = null;
        PluginProcessing processing = null;
        while (true) {
            switch (i ^ 0x1a11ca) {
                case -1488864155:
                    processing = context.getProcessing();
                    i = (628 + "\u06dc\u06dc\u0eca".hashCode())
                            / 64241 - 96531;
                    continue;
                case -1784815:
                    i = (984 / "\u034b\u06db\u06d7".hashCode()
                            | 0x143b5)
                            / 92523;
                    continue;
                case -1796414:
                    // The sender needs msg and processing from the context, so both must already
                    // be set.
                    sender = new Type32Sender(msg, processing);
                    i = ((0x383 ^ "\u0357\u06d8\u0eca".hashCode())
                            + "\u06db\u0eca\u06d8".hashCode())
                            / "\u06dc\u06dc\u06db".hashCode();
                    continue;
                case -1736450:
                    i = n == 3
                            ? ((970 / "\u06da\u06d7\u06d8".hashCode())
                            | 0x11999) + 42238
                            : (343 + "\u06d8\u06d9\u0eca".hashCode())
                            * 84820 - 84309;
                    continue;
                case 43321:
                    break;
                // Null is assigned and then falls through to the return, so this path yields null.
                case 1739292257:
                    result = null;
                    // falls through
                case 44474:
                    return result;
                case 1708491:
                    // Long.parseLong throws NumberFormatException on text that is not a whole
                    // number, and nothing here catches it.
                    String groupid = args[1];
                    group = Long.parseLong(groupid);
                    i = ((488 / "\u06dc\u06dc\u06da".hashCode()) + 97150) ^ 0xc8c5;
                    continue;
                case 1708490:
                    msg = context.getMsg();
                    i = (0x21d | "\u06da\u034b\u0343".hashCode())
                            * 84375
                            | "\u06db\u034b\u06d7".hashCode();
                    continue;
                case 1760368:
                    i = ((693 / "\u0357\u06d9\u0357".hashCode())
                            ^ 0x9421)
                            - 66285;
                    continue;
                case 1785531170:
                    try {
                        sender.send(group, uin);
                    } catch (CloneNotSupportedException cloneNotSupportedException) {
                        // A failed copy ends the switch and reaches the ParserConstants call below
                        // rather than the next state.
                        break;
                    }
                    i = (0x2ad | "\u06db\u06dc\u06db".hashCode())
                            - 13842
                            ^ 0xd95e;
                    continue;
                case 1811057:
                    String uinParam = args[2];
                    uin = Long.parseLong(uinParam);
                    i = (649 - "\u0357\u06db\u06d7".hashCode())
                            * 56721 + 88818;
                    continue;
                case 1814365:
                    // The message and processing handle are read from this context, so it must be
                    // resolved before either.
                    context = NodeResolver.resolve(processed);
                    i = (0x139 | "\u0357\u06d8\u0357".hashCode())
                            * 68060 / 5899;
                    continue;
                default:
                    continue;
            }
            result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            i = 420 + "\u06db\u0eca\u06d9".hashCode() - 94101 ^ 0xa309;
        }
    }
}
