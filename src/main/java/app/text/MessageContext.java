package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.App;
import com.QR.Plugin.QRConnector.PluginProcessing;

/**
 * What the functions of a dictionary know of the message being answered: its id (the message
 * time), the incoming message, the reply template, the connector and its session data.
 */
public class MessageContext {

    /**
     * Holds the message time and not a separate id; getTime returns it.
     */
    private long id;
    private Object connector;
    private PluginMsg msg;
    private PluginMsg reply;
    private PluginProcessing processing;
    private Object payload;

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Kept for the functions to reach; the setters are the only way to fill a context.
     */
    public void setConnector(Object connector) {
        this.connector = connector;
    }

    public void setMsg(PluginMsg msg) {
        this.msg = msg;
    }

    public void setReply(PluginMsg reply) {
        this.reply = reply;
    }

    public void setProcessing(PluginProcessing processing) {
        this.processing = processing;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public long getTime() {
        return id;
    }

    /** The incoming message. */
    public PluginMsg getMsg() {
        return msg;
    }

    /** The reply template: the message the answers are sent as. */
    public PluginMsg getMessage() {
        return reply;
    }

    public PluginProcessing getProcessing() {
        return processing;
    }

    /** The app's store, the one the main screen keeps the master id and administrators in. */
    public KeyValueStore store() {
        // A new handle on each call, with the same arguments MessageHandler.handle uses, so it
        // opens the same store the dictionary list is read from.
        return new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' }));
    }
}
