package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Asks the host to change a member's card (nick in the group) (type 36).
 */
public class CardSender {
    public PluginMsg msg;      // 模板消息
    public PluginProcessing processing;          // API处理

    public CardSender(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /*
    groupid 群号
    uin 目标用户
    card 新名片

    新建类型36的消息交给 PluginProcessing 处理
     */
    public void send(long groupid, long uin, String card) {
        PluginMsg sendMsg = new PluginMsg();
        sendMsg.type = 36;          // 改名片
        sendMsg.groupid = groupid;
        sendMsg.uin = uin;
        sendMsg.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'}), card);
        PluginProcessing.process(sendMsg);
    }
}
