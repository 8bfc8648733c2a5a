package app.text;

/**
 * 抢红包: grabs a red packet. Tokens: group id, packet number; gives the amount grabbed. Any other
 * token count yields null.
 */
public class SendMsgCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // tokens[0] is the function name, so three tokens carry the group id and the packet
        // number.
        if (tokens.length != 3) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        RedPacketSender sender = new RedPacketSender(ctx.getMsg(), ctx.getProcessing());
        // Whatever grab returns is turned into text, so the caller gets the amount as a string.
        return String.valueOf(sender.grab(Long.parseLong(tokens[1]), Integer.parseInt(tokens[2])));
    }
}
