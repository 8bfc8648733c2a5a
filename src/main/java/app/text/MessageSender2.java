package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Asks the host to recall a message in a group (type 33).
 */
public class MessageSender2 {
    public PluginMsg msg;      // 模板消息
    public PluginProcessing processing;          // API处理

    public MessageSender2(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /*
    groupid 群号
    value 要撤回的消息

    新建类型33的消息交给 PluginProcessing 处理
     */
    public void send(long groupid, int value) {
        // A fresh message carrying only type, group and value.
        PluginMsg sendMsg = new PluginMsg();
        sendMsg.type = 33;          // 撤回
        sendMsg.groupid = groupid;
        // The message to recall travels in value, as an int.
        sendMsg.value = value;
        PluginProcessing.process(sendMsg);
    }
}
