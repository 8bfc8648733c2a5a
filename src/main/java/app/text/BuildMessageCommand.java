package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Command that builds a type 14 message for the group in args[1] and the user in args[2] and
 * returns its JSON text.
 */
public class BuildMessageCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        int n = args.length;
        long uin = 0L;
        String result = null;
        // The loop switches on i XOR a fixed constant, and each case computes the next state. A
        // state with no matching case loops again via default.
        int i = 607114511;
        Type14Builder builder = null;
        PluginMsg msg = null;
        PluginProcessing processing = null;
        long group = 0L;
        MessageContext context = null;
        while (true) {
            switch (i ^ 0x1a84b4) {
                case 43416:
                    builder = new Type14Builder(msg, processing);
                    i = (0x105 | "\u0343\u06d7\u0357".hashCode()) + 51419
                            ^ 0x17985;
                    continue;
                case 13550:
                    // Long.parseLong throws NumberFormatException on text that is not a whole
                    // number. Nothing here catches it.
                    String uinParam = args[2];
                    uin = Long.parseLong(uinParam);
                    i = 0x318 | "\u034b\u06dc\u06d7".hashCode()
                            | "\u06d8\u06d7\u06da".hashCode() | 0x16ceb;
                    continue;
                case 1632225:
                    return result;
                case 359243:
                    // The result is the JSON string from Type14Builder.build, or null when a
                    // null-returning state ends the command.
                    result = builder.build(group, uin);
                    i = ((0x282 ^ "\u0343\u0343".hashCode()) + 53425) + 75714;
                    continue;
                case 1450995:
                    String groupParam = args[1];
                    group = Long.parseLong(groupParam);
                    i = ((0x2bd ^ "\u06d8\u0357\u034b".hashCode()) ^ 0x5be4) ^ 0xf2af;
                    continue;
                case 1737908:
                    // This state returns null, so callers must accept a missing result.
                    result = null;
                    return result;
                case 1747388:
                    i = (296 + "\u0343\u0eca\u06d7".hashCode() + 9521) * 48137;
                    continue;
                case 607474107:
                    i = (437 - "\u06da\u034b\u06dc".hashCode()) | 0x23c3;
                    i /= 5462;
                    continue;
                case 804934235:
                    // The template message and processing are read from this context, so it must
                    // be resolved first.
                    context = NodeResolver.resolve(processed);
                    i = (460 + "\u06dc\u06d9\u06dc".hashCode())
                            - "\u06db\u0eca\u06d7".hashCode() + 73125;
                    continue;
                case 829128527:
                    processing = context.getProcessing();
                    i = "\u06da\u034b\u0eca".hashCode()
                            ^ ((0x3e1 | "\u06d9\u0eca\u0343".hashCode())
                            / 83310);
                    continue;
                case 1885112261:
                    msg = context.getMsg();
                    i = (904 + "\u034b\u034b\u06d7".hashCode())
                            * 98263 | 0x70d2;
                    continue;
                case -1738115:
                    i = n == 3
                            ? (0x2f3 | "\u06d9\u06d9\u06db".hashCode()) * 86815 | 0x56eb
                            : (524 / "\u06db\u0343\u06d8".hashCode()) * 59310 * 3281;
                    continue;
                default:
                    continue;
            }
        }
    }
}
