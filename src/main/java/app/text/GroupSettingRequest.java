package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

public class GroupSettingRequest {

    /**
     * The msg and proc fields are stored but send never reads them.
     */
    public PluginMsg msg;
    public PluginProcessing proc;

    public GroupSettingRequest(PluginMsg msg, PluginProcessing proc) {
        this.msg = msg;
        this.proc = proc;
    }

    /**
     * Sends value 1 for on and 0 for off to the given group.
     */
    public void send(long groupid, boolean onoff) {
        // a fresh message of type 25 is sent, not the one held by this request
        PluginMsg msg = new PluginMsg();
        msg.type = 25;
        msg.groupid = groupid;
        msg.value = onoff ? 1 : 0;
        PluginProcessing.process(msg);
    }
}
