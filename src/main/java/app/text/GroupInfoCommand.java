package app.text;

import bsh.ParserConstants;

/**
 * 退出群: leaves a group. Token 1 is the group id; any other token count yields null.
 */
public class GroupInfoCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 2) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        new QuitGroupSender(ctx.getMsg(), ctx.getProcessing()).send(Long.parseLong(tokens[1]));
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
