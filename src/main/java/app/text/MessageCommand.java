/*
 * Sends a text to a group. Only when exactly three parameters are given, it resolves the message
 * context from the processing list and builds a sender from that context's message and processing
 * objects. It then sends param[2] to the group number in param[1].
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * 发送群消息的指令
 */
public class MessageCommand extends BaseCommand {
    /**
     * 执行指令
     * @param param 完整指令
     * @param processed 指令所在的处理列表
     * @return 指令的处理结果
     */
    @Override
    public String execute(String[] param, ProcessedList processed) {
        int length = param.length;
        String result = null;
        GroupTextSender sender = null;
        MessageContext context = null;
        PluginMsg msg = null;
        PluginProcessing processing = null;
        long groupId = 0;
        switch (length) {
        case 3:
            context = NodeResolver.resolve(processed);
            msg = context.getMsg();
            processing = context.getProcessing();
            sender = new GroupTextSender(msg, processing);
            // A non-numeric group number throws NumberFormatException before anything is sent.
            groupId = Long.parseLong(param[1]);
            // 发送消息
            sender.send(groupId, param[2]);
            result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            break;
        }
        return result;
    }
}
