package app.text;

import bsh.ParserConstants;

/**
 * 群头衔: gives a member a special title. Tokens: group id, member, title; any other token count
 * yields null.
 */
public class RelayMsgCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 4) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        MessageSender sender = new MessageSender(ctx.getMsg(), ctx.getProcessing());
        try {
            // Group and member are parsed as long, and a non-number throws NumberFormatException,
            // unlike a failed copy.
            sender.send(Long.parseLong(tokens[1]), Long.parseLong(tokens[2]), tokens[3]);
        } catch (CloneNotSupportedException e) {
            // a failed copy sends nothing and gives no result
            return null;
        }
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
