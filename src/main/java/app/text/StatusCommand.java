package app.text;

import bsh.ParserConstants;

/**
 * 进群审核: answers a request to join a group. Tokens: group id, the user who asked, and the
 * answer, which lets the user in when it is the on word of 设置群状态; any other token count
 * yields null.
 */
public class StatusCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // tokens[0] is the function name, so four tokens carry group id, user and answer.
        if (tokens.length != 4) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        JoinReviewSender sender = new JoinReviewSender(ctx.getMsg(), ctx.getProcessing());
        // Only an exact, case-sensitive match lets the user in; any other answer refuses the
        // request.
        boolean accept = tokens[3].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u51dd'}, new char[0]));
        sender.send(Long.parseLong(tokens[1]), Long.parseLong(tokens[2]), accept);
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
