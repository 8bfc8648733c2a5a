/*
 * Turns a three-token command into a group on/off request. The second token is parsed as a group
 * id and the third decides the flag, then a GroupSettingRequest sends it.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class GroupSettingCommand extends BaseCommand {
    @Override
    public String execute(String[] tokens, ProcessedList processed) {
        // Any other token count returns null and sends nothing.
        if (tokens.length != 3) {
            return null;
        }
        MessageContext ctx = NodeResolver.resolve(processed);
        PluginMsg msg = ctx.getMessage();
        PluginProcessing proc = ctx.getProcessing();
        GroupSettingRequest req = new GroupSettingRequest(msg, proc);
        // A non-numeric id makes Long.parseLong throw NumberFormatException before anything is
        // sent.
        long groupid = Long.parseLong(tokens[1]);
        String setting = tokens[2];
        String onValue = ParserConstants._ۖۥۘۗۙ(new char[]{'\u51dd'}, new char[0]);
        // the setting is switched on only when the third token matches onValue
        boolean onoff = setting.equals(onValue);
        req.send(groupid, onoff);
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
