package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Sends a copy of a template message as type 32, leaving the template itself unchanged.
 */
public class Type32Sender {
    public PluginMsg msg;      // 作为模板复制的消息
    public PluginProcessing processing;          // API处理

    public Type32Sender(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /*
    groupid 群号
    uin 目标用户

    复制模板消息，设为类型32后交给 PluginProcessing 处理
     */
    public void send(long groupid, long uin) throws CloneNotSupportedException {
        // Copying keeps the group, type and user fields from being written onto the shared
        // template.
        PluginMsg sendMsg = msg.copy();
        sendMsg.groupid = groupid;  // 发送这个消息的群
        sendMsg.type = 32;          // 设置消息为类型32
        sendMsg.uin = uin;          // 目标用户
        PluginProcessing.process(sendMsg);
    }
}
