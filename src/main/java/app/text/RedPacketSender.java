package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Red packets through the host: send one to a group (type 40), ask what is left in one (type 41)
 * and grab one (type 42). The host answers in value.
 */
public class RedPacketSender {

    public PluginMsg msg;
    public PluginProcessing proc;

    public RedPacketSender(PluginMsg msg, PluginProcessing proc) {
        this.msg = msg;
        this.proc = proc;
    }

    /** 发红包，返回宿主给的红包号 */
    public int send(long groupid, int amount, String text) {
        PluginMsg msg = new PluginMsg();
        msg.type = 40;
        msg.groupid = groupid;
        msg.value = amount;
        // The greeting goes in under the same key MessageHandler.handle reads the message text
        // from.
        msg.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'}), text);
        // The value of the host's answer is the packet number.
        return PluginProcessing.process(msg).value;
    }

    /** 查红包，返回剩余金额 */
    public int query(int id) {
        PluginMsg msg = new PluginMsg();
        msg.type = 41;
        // A query needs no group; the packet number alone goes in value.
        msg.value = id;
        return PluginProcessing.process(msg).value;
    }

    /** 抢红包，返回抢到的金额 */
    public int grab(long groupid, int id) {
        PluginMsg msg = new PluginMsg();
        msg.type = 42;
        msg.groupid = groupid;
        // A grab needs both the group and the packet number.
        msg.value = id;
        return PluginProcessing.process(msg).value;
    }
}
