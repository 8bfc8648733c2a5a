package app.text;

import bsh.ParserConstants;

/**
 * 获取群列表: the groups the host is in, one a line, asked for from the group of the message.
 * Takes no tokens; any other token count yields null.
 */
public class ListCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // Only the bare command is taken, and an argument gives null.
        if (tokens.length != 1) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        // The group comes from the incoming message, never from a token.
        return String.join(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]),
                MessageSender3.queryGroupList(ctx.getMsg().groupid));
    }
}
