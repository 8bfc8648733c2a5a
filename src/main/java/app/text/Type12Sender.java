package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Sends a copy of a template message as type 12, leaving the template itself unchanged.
 */
public class Type12Sender {
    public PluginMsg msg;      // 作为模板复制的消息
    public PluginProcessing processing;          // API处理

    public Type12Sender(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /*
    groupid 群号
    uin 目标用户

    复制模板消息，设为类型12后交给 PluginProcessing 处理
     */
    public void send(long groupid, long uin) throws CloneNotSupportedException {
        // The copy keeps msg free of the group, type and user written below, so one sender can
        // serve repeated sends.
        PluginMsg sendMsg = msg.copy();
        sendMsg.groupid = groupid;  // 发送这个消息的群
        sendMsg.type = 12;          // 设置消息为类型12
        sendMsg.uin = uin;          // 目标用户
        PluginProcessing.process(sendMsg);
    }
}
