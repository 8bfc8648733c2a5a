package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Answers a user's request to join a group: value 1 lets the user in, 0 turns the request down
 * (type 38).
 */
public class JoinReviewSender {

    public PluginMsg msg;
    public PluginProcessing proc;

    public JoinReviewSender(PluginMsg msg, PluginProcessing proc) {
        this.msg = msg;
        this.proc = proc;
    }

    public void send(long groupid, long uin, boolean accept) {
        PluginMsg msg = new PluginMsg();
        msg.type = 38;
        msg.groupid = groupid;
        msg.uin = uin;
        msg.value = accept ? 1 : 0;
        PluginProcessing.process(msg);
    }
}
