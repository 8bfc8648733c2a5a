package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Command that copies the context message as a template and hands it on as type 12 for the group
 * in args[1] and the user in args[2].
 */
public class SendType12Command extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // The n == 3 check in the loop selects its next state from this argument count.
        int n = args.length;
        String result = null;
        long uin = 0L;
        PluginMsg msg = null;
        PluginProcessing processing = null;
        Type12Sender sender = null;
        long group = 0L;
        MessageContext context = null;
        // The loop switches on i XOR a fixed constant, and each case computes the next value of i.
        // The order of the steps follows those values, not the order of the cases.
        int i = 1703931;
        while (true) {
            switch (i ^ 0x1a154f) {
                case -1793682:
                    return null;
                case -1459912:
                    return result;
                case 108978:
                    break;
                case 229008:
                    // Long.parseLong throws NumberFormatException on text that is not a whole
                    // number, and the exception leaves execute uncaught.
                    String uinParam = args[2];
                    uin = Long.parseLong(uinParam);
                    i = (0x1a6 / "\u0343\u06da\u06da".hashCode()) * 59109 | 0x7631;
                    continue;
                case 256692:
                    i = (0x133 ^ "\u06db\u034b\u06d7".hashCode()) + 64822;
                    i /= 67912;
                    continue;
                case 446731:
                    // The template message and the processing handle both come from this context,
                    // so it must be resolved before either is read.
                    context = NodeResolver.resolve(processed);
                    i = (0x155 ^ "\u0343\u0eca\u06d9".hashCode()) * 28587 | 0xc76b;
                    continue;
                case 1709397:
                    i = n == 3
                            ? 627 + "\u06dc\u06dc\u0343".hashCode() + 61015 + 80823
                            : (674 / "\u0343\u06dc\u0343".hashCode()) / "\u06d9\u06db\u06db".hashCode() - 84959;
                    continue;
                case 1720500:
                    String groupParam = args[1];
                    group = Long.parseLong(groupParam);
                    i = (0x116 / "\u0343\u06d7\u06d7".hashCode()) - 74777 + "\u06da\u06d9\u0357".hashCode();
                    continue;
                case 1728235:
                    // The sender is built only from msg and processing, so both must already be
                    // set when this state runs.
                    sender = new Type12Sender(msg, processing);
                    i = ((0x158 / "\u0343\u06db\u06d9".hashCode()) + 20690)
                            + 1321;
                    continue;
                case 1729406:
                    try {
                        sender.send(group, uin);
                    } catch (CloneNotSupportedException cloneNotSupportedException) {
                        // A failed copy ends the switch and reaches the ParserConstants call below
                        // instead of the next send state.
                        break;
                    }
                    i = 958 + "\u06d9\u0343\u06db".hashCode() ^ 0x11c32
                            | "\u06d7\u06da\u034b".hashCode();
                    continue;
                case 564849184:
                    i = (0x154 ^ "\u06d7\u06da\u06d7".hashCode()) * 97319 | 0xcd7a;
                    continue;
                case 1286821855:
                    processing = context.getProcessing();
                    i = (333 * "\u06d8\u0357\u06d7".hashCode() | 0x492) / 29439;
                    continue;
                case 1736231477:
                    msg = context.getMsg();
                    i = (738 * "\u06db\u06dc\u06d9".hashCode() | 0xe2cd) - 42093;
                    continue;
                default:
                    continue;
            }
            result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            i = ((0x86 | "\u034b\u0eca\u034b".hashCode()) ^ 0x16ad) - "\u06da\u06d9\u034b".hashCode();
        }
    }
}
