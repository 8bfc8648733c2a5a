package app.text;

/**
 * 查红包: what is left in a red packet. Token 1 is the packet's number; any other token count
 * yields null.
 */
public class MsgMapCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 2) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        RedPacketSender sender = new RedPacketSender(ctx.getMsg(), ctx.getProcessing());
        // A token 1 that is not a number throws NumberFormatException; the host's remaining amount
        // comes back as text.
        return String.valueOf(sender.query(Integer.parseInt(tokens[1])));
    }
}
