/*
 * Builds PluginMsg requests and hands them to PluginProcessing.process, either to send text or to
 * query lists. Each convenience method fills a new PluginMsg with a group id, user id, value or
 * text, then passes it to a sendTypeN or query helper. That helper calls copy() on the message,
 * sets a numeric type on the copy and processes it, so the chosen type decides how the request is
 * handled. Both query paths use type 5 and differ only in the key used to read a list back from
 * the result.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.util.List;

/** 发送消息*/
public class MessageSender3 {
    public static void sendToGroupType0(long groupID,String msg) {
        PluginMsg pm = new PluginMsg();
        pm.groupid = groupID;
        // Text goes under a key built by ParserConstants from two char arrays; every text-sending
        // method here passes the same arrays, so all share one key.
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'});
        pm.put(key, msg);
        MessageSender3.sendType0(pm);
    }

    /**
     * Same as sendToGroupType0 except that the request is sent with type 2.
     */
    public static void sendToGroupType2(long groupID, String msg) {
        PluginMsg pm = new PluginMsg();
        pm.groupid = groupID;
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'});
        pm.put(key, msg);
        MessageSender3.sendType2(pm);
    }

    public static void sendToGroupMember(long groupID,long userId,String msg) {
        PluginMsg pm = new PluginMsg();
        pm.groupid = groupID;
        // Both groupid and uin are set, so the type 4 request names a user together with a group.
        pm.uin = userId;
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'});
        pm.put(key, msg);
        MessageSender3.sendType4(pm);
    }

    public static void sendToUin(long userID, String msg) {
        PluginMsg pm = new PluginMsg();
        // Only uin is assigned here, and the request is sent with type 1.
        pm.uin = userID;
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'});
        pm.put(key, msg);
        sendType1(pm);
    }


    public static void sendSelf(String msg) {
        // Neither groupid nor uin is assigned before the type -1 send.
        PluginMsg pm = new PluginMsg();
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'});
        pm.put(key, msg);
        MessageSender3.sendTypeMinus1(pm);
    }

    /** 给用户的特定选项发送消息 */
    public static void sendUinValue(long uin,int value) {
        // No text key is put; only uin and value go into the type 8 request.
        PluginMsg pm = new PluginMsg();
        pm.uin = uin;
        pm.value = value;
        MessageSender3.sendType8(pm);
    }

    /** 复制消息，设置类型后交给插件处理；复制失败时不发送 */
    public static void sendType4(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            // The type is assigned to the copy, and the value returned by process is discarded.
            pm.type = 4;
            PluginProcessing.process(pm);
        } catch (CloneNotSupportedException e) {
            return;
        }
    }

    /**
     * Type 1 variant of sendType4, used by sendToUin.
     */
    public static void sendType1(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = 1;
            PluginProcessing.process(pm);
        } catch (CloneNotSupportedException e) {
            return;
        }
    }

    /**
     * Type 8 variant, used by sendUinValue.
     */
    public static void sendType8(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = 8;
            PluginProcessing.process(pm);
        } catch (CloneNotSupportedException e) {
            return;
        }
    }


    /**
     * Type 2 variant, used by sendToGroupType2.
     */
    public static void sendType2(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = 2;
            PluginProcessing.process(pm);
        } catch (CloneNotSupportedException e) {
            return;
        }
    }

    /**
     * Type 0 variant, used by sendToGroupType0.
     */
    public static void sendType0(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = 0;
            PluginProcessing.process(pm);
        } catch (CloneNotSupportedException e) {
            return;
        }
    }

    /**
     * Type -1 variant, used by sendSelf.
     */
    public static void sendTypeMinus1(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = -1;
            PluginProcessing.process(pm);
        } catch (CloneNotSupportedException e) {
            return;
        }
    }

    /**
     * Sends a request holding only the group id and reads the reply through queryMessageList.
     */
    public static List<String> queryGroupList(long groupID) {
        PluginMsg pm = new PluginMsg();
        pm.groupid = groupID;
        return queryMessageList(pm);
    }

    /** 复制失败时返回 null */
    public static List<String> queryMessageList(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = 5;
            // Built from three-character arrays, unlike the two-character key used for outgoing
            // text.
            String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eb0', '\u0eb8'},
                    new char[]{'d', 'a', 'w'});
            // The list is read from the message that process returns, not from the request copy.
            PluginMsg result = PluginProcessing.process(pm);
            return result.getList(key);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Like queryGroupList, but goes through queryMessage, which reads the reply under a different
     * key.
     */
    public static List<String> queryGroup(long groupID) {
        PluginMsg pm = new PluginMsg();
        pm.groupid = groupID;
        return MessageSender3.queryMessage(pm);
    }

    /** 复制失败时返回 null */
    public static List<String> queryMessage(PluginMsg message) {
        try {
            PluginMsg pm = message.copy();
            pm.type = 5;
            // This key is the only difference from queryMessageList, which also sends type 5.
            String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ea9', '\u0eb2', '\u0ead'}, new char[]{'s', 'l'});
            PluginMsg result = PluginProcessing.process(pm);
            return result.getList(key);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
