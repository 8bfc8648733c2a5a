package app.text;

import bsh.ParserConstants;

/**
 * 点赞: likes a user a number of times. Tokens: user, count; any other token count yields null.
 */
public class GroupCommandHandler extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        if (tokens.length != 3) {
            return null;
        }
        MessageSender3.sendUinValue(Long.parseLong(tokens[1]), Integer.parseInt(tokens[2]));
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
