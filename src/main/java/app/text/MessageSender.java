package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * 消息发送工具类
 */
public class MessageSender {
    /** PluginMsg实例 */
    public PluginMsg msg;
    /** PluginProcessing实例 */
    public PluginProcessing processing;

    /**
     * 构造方法，根据指定参数获取消息发送工具类
     * 
     * @param msg PluginMsg实例
     * @param processing PluginProcessing实例
     */
    public MessageSender(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    /**
     * 发送
     * 
     * @param groupId 群号
     * @param uin 成员QQ
     * @param title 头衔
     * @throws CloneNotSupportedException 不支持克隆异常
     */
    public void send(long groupId, long uin,
        String title) throws CloneNotSupportedException {
        PluginMsg msg = this.msg.copy();
        msg.groupid = groupId;
        msg.title = title;
        msg.uin = uin;
        msg.type = 30;
        // 发送消息
        PluginProcessing.process(msg);
    }
}
