package app.text;

import bsh.ParserConstants;

/**
 * 全体禁言: mutes or unmutes a whole group. Token 1 is the group id, token 2 the setting, on when
 * it is the same word 设置群状态 takes for on; any other token count yields null.
 */
public class GroupSendCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 3) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        GroupMuteRequest req = new GroupMuteRequest(ctx.getMsg(), ctx.getProcessing());
        boolean onoff = tokens[2].equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u51dd'}, new char[0]));
        req.send(Long.parseLong(tokens[1]), onoff);
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
