package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Asks the host to mute a member of a group for a number of seconds (type 35).
 */
public class MuteSender {
    public PluginMsg msg;      // 模板消息
    public PluginProcessing processing;          // API处理

    public MuteSender(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /*
    groupid 群号
    uin 目标用户
    seconds 禁言秒数

    新建类型35的消息交给 PluginProcessing 处理
     */
    public void send(long groupid, long uin, int seconds) {
        // A fresh message carrying only type, group, member and seconds.
        PluginMsg sendMsg = new PluginMsg();
        sendMsg.type = 35;          // 禁言
        sendMsg.groupid = groupid;
        sendMsg.uin = uin;
        // The mute length in seconds travels in value.
        sendMsg.value = seconds;
        PluginProcessing.process(sendMsg);
    }
}
