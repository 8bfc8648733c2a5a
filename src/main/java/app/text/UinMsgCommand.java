package app.text;

import bsh.ParserConstants;

/**
 * 禁: mutes a member. Tokens: group id, member, seconds; any other token count yields null.
 */
public class UinMsgCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // tokens[0] is the function name, so four tokens carry group id, member and seconds.
        if (tokens.length != 4) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        MuteSender sender = new MuteSender(ctx.getMsg(), ctx.getProcessing());
        // The seconds must fit in an int. A value that is not a number throws
        // NumberFormatException.
        sender.send(Long.parseLong(tokens[1]), Long.parseLong(tokens[2]), Integer.parseInt(tokens[3]));
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
