package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Asks the host to leave a group (type 39).
 */
public class QuitGroupSender {

    public PluginMsg msg;
    public PluginProcessing proc;

    public QuitGroupSender(PluginMsg msg, PluginProcessing proc) {
        this.msg = msg;
        this.proc = proc;
    }

    public void send(long groupid) {
        // A fresh message with only type and group; this local msg hides the field of the same
        // name.
        PluginMsg msg = new PluginMsg();
        msg.type = 39;
        msg.groupid = groupid;
        PluginProcessing.process(msg);
    }
}
