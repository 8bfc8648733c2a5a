package app.text;

import com.QR.MsgApi.PluginMsg;

/**
 * Puts values in the place of the names between percent signs: a variable of the list (the key's
 * parts and groups, the values the entry set), else a field of the message (uin, groupid, type,
 * time). An unknown name stays as it is.
 */
public class MsgInfo implements Command {

    private final long time;
    private final PluginMsg msg;

    public MsgInfo(long time, PluginMsg msg) {
        this.time = time;
        this.msg = msg;
    }

    @Override
    public char firstChar() {
        return '%';
    }

    @Override
    public char secondChar() {
        return '%';
    }

    @Override
    public String execute(String name, ProcessedList processed) {
        // Variables come first, so a variable named uin or time hides the message field.
        String value = processed.getVariables().get(name);
        if (value != null) {
            return value;
        }
        switch (name) {
            case "uin":
                return String.valueOf(msg.uin);
            case "groupid":
                return String.valueOf(msg.groupid);
            case "type":
                return String.valueOf(msg.type);
            case "time":
                // The time passed to the constructor, not a field of msg.
                return String.valueOf(time);
            default:
                // An unknown name comes back with both percent signs, so %foo% stays %foo%.
                return firstChar() + name + secondChar();
        }
    }

    public String format(String text, ProcessedList processed) {
        return new ChainedRewriter(this).create(text, processed).getText();
    }
}
