package app.text;

import bsh.ParserConstants;

/**
 * 获取群成员: the members of a group, one a line. Token 1 is the group id; any other token count
 * yields null.
 */
public class GroupQueryCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 2) {
            return null;
        }
        return String.join(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]),
                MessageSender3.queryGroup(Long.parseLong(tokens[1])));
    }
}
