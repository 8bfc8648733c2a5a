package app.text;

import bsh.ParserConstants;

/**
 * 改: changes a member's card. Tokens: group id, member, new card; any other token count yields
 * null.
 */
public class SendGroupMsgCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // tokens[0] is the function name, so four tokens carry the three values: group id, member
        // and card.
        if (tokens.length != 4) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        CardSender sender = new CardSender(ctx.getMsg(), ctx.getProcessing());
        // A group id or member that is not a number throws NumberFormatException here, before
        // anything is sent.
        sender.send(Long.parseLong(tokens[1]), Long.parseLong(tokens[2]), tokens[3]);
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
