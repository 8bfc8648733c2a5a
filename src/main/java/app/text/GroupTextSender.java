package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Asks the host to apply to join a group, with the text as the request's message (type 34).
 */
public class GroupTextSender {
    public PluginMsg msg;      // 模板消息
    public PluginProcessing processing;          // API处理

    public GroupTextSender(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /*
    groupId 群号
    text 验证消息

    新建类型34的消息交给 PluginProcessing 处理
     */
    public void send(long groupId, String text) {
        PluginMsg sendMsg = new PluginMsg();
        sendMsg.type = 34;          // 申请入群
        sendMsg.groupid = groupId;
        sendMsg.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'}), text);
        PluginProcessing.process(sendMsg);
    }
}
