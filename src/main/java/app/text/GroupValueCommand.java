/*
 * Sends a numeric value for a group. With exactly three tokens, the second is parsed as a long
 * group id and the third as an int, then MessageSender2 sends them.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class GroupValueCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // Wrong token counts return null.
        if (tokens.length != 3) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        PluginMsg msg = ctx.getMessage();
        PluginProcessing proc = ctx.getProcessing();
        MessageSender2 sender = new MessageSender2(msg, proc);
        long groupid = Long.parseLong(tokens[1]);
        // For example, tokens x, 12, 5 send value 5 to group 12; a non-numeric token throws
        // NumberFormatException.
        int value = Integer.parseInt(tokens[2]);
        sender.send(groupid, value);
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
