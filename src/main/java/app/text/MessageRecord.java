package app.text;

import com.QR.MsgApi.PluginMsg;

import java.util.List;

/**
 * What the prefix rules of the entries are checked against: the message, the factory that
 * answers it, the mode (0 a message, 1 a call from inside a dictionary, 2 a forward), the
 * prefixes an entry must carry, and the flag.
 */
public class MessageRecord implements Cloneable {

    PluginMsg msg;
    MsgFactory msgFactory;
    /**
     * 0 is a message, 1 a call from inside a dictionary and 2 a forward; NullTargetMatcher lets
     * only 1 through.
     */
    int mode;
    List<String> pending;
    private boolean flag;

    public void setMsg(PluginMsg msg) {
        this.msg = msg;
    }

    public void accept(MsgFactory factory) {
        this.msgFactory = factory;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setList(List<String> list) {
        this.pending = list;
    }

    public List<String> getList() {
        return pending;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlagged() {
        return flag;
    }

    public MessageRecord copy() throws CloneNotSupportedException {
        // A shallow clone, so the copy shares msg, the factory and the pending list with this
        // record.
        return (MessageRecord) clone();
    }
}
