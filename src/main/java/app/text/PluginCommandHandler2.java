package app.text;

/**
 * 红包: sends a red packet to a group. Tokens: group id, amount, greeting; gives the packet's
 * number from the host. Any other token count yields null.
 */
public class PluginCommandHandler2 extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 4) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        RedPacketSender sender = new RedPacketSender(ctx.getMsg(), ctx.getProcessing());
        // Token 1 is parsed as a long and token 2 as an int, and a non-number throws
        // NumberFormatException. The host's packet number comes back as text.
        return String.valueOf(sender.send(Long.parseLong(tokens[1]), Integer.parseInt(tokens[2]), tokens[3]));
    }
}
