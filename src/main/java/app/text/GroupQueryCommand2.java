package app.text;

/**
 * 群昵称: the nick of a member in a group, as the host gives it. Tokens: group id, member; any
 * other token count yields null.
 */
public class GroupQueryCommand2 extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 3) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        MemberNickQuery query = new MemberNickQuery(ctx.getMsg(), ctx.getProcessing());
        return query.findNick(Long.parseLong(tokens[1]), Long.parseLong(tokens[2]));
    }
}
