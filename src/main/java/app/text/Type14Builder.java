package app.text;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * Builds a fresh type 14 message and returns the JSON of what PluginProcessing.process gives back.
 */
public class Type14Builder {
    public PluginMsg msg;      // 作为模板的消息
    public PluginProcessing processing;          // API处理

    public Type14Builder(PluginMsg msg, PluginProcessing processing) {
        this.msg = msg;
        this.processing = processing;
    }

    public String build(long groupid, long uin){
        String resultString = null;
        PluginMsg reply = null;
        // State is dispatched on i XOR a fixed constant, and each case sets the next state.
        int i = -1452524513;
        PluginMsg msg = null;
        while (true) {
            switch (i ^ 0x1a1645) {
                case -1451873702:
                    // A new message is used here rather than a copy of the template, so the
                    // template stays untouched. Only type, group and user are set on it.
                    msg = new PluginMsg();
                    msg.type = 14;
                    i = (278 + "\u034b\u0343\u0357".hashCode()) * 6433 + 98268;
                    continue;
                case -1427738:
                    return resultString;
                case 1088750548:
                    msg.groupid = groupid;
                    i = 370 / "\u06d7\u034b\u0343".hashCode() + 16875 + 34086;
                    continue;
                case 1757524:
                    msg.uin = uin;
                    i = 585 + "\u06d7\u06da\u0eca".hashCode() - 48660
                            + 39751;
                    continue;
                case 31110:
                    // The message returned by process must be non-null with a non-null json field,
                    // or the next state throws NullPointerException.
                    reply = PluginProcessing.process(msg);
                    i = ((0x2ad | "\u0343\u034b\u06d8".hashCode()) - 32984) * 86777;
                    continue;
                case 483837624:
                    resultString = reply.json.toString();
                    i = (304 - "\u06d8\u06da\u034b".hashCode()
                            | "\u0357\u0eca\u034b".hashCode()) + 41124;
                    continue;
                default:
                    continue;
            }
        }
    }
}
