package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Asks the host to mute or unmute a whole group (type 37).
 */
public class GroupMuteRequest {

    public PluginMsg msg;
    public PluginProcessing proc;

    public GroupMuteRequest(PluginMsg msg, PluginProcessing proc) {
        this.msg = msg;
        this.proc = proc;
    }

    /**
     * Sends value 1 for on and 0 for off to the given group.
     */
    public void send(long groupid, boolean onoff) {
        PluginMsg msg = new PluginMsg();
        msg.type = 37;
        msg.groupid = groupid;
        msg.value = onoff ? 1 : 0;
        PluginProcessing.process(msg);
    }
}
