package host;

import app.text.ByteCodec;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.PluginProcessing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat-robot host app, which can't be had here. It hands messages to the
 * plug-in's entry and answers what the plug-in sends from its own small state of groups and
 * members, keeping a copy of every message it was sent.
 */
public class StandInHost {

    /** 文本片段的键，与插件发送文本时所用的相同 */
    public static final String TEXT = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'});

    /** 群：群号 -> 状态 */
    private final Map<Long, Integer> groups = new LinkedHashMap<>();
    /** 成员：群号 -> (QQ号 -> 昵称) */
    private final Map<Long, Map<Long, String>> members = new LinkedHashMap<>();
    /** 头衔：QQ号 -> 头衔 */
    private final Map<Long, String> titles = new LinkedHashMap<>();
    /** 入群申请：群号 -> (QQ号 -> 昵称) */
    private final Map<Long, Map<Long, String>> requests = new LinkedHashMap<>();
    /** 红包：红包号 -> 剩余金额 */
    private final Map<Integer, Integer> packets = new LinkedHashMap<>();
    /** 插件发来的消息，按收到的顺序 */
    public final List<PluginMsg> sent = Collections.synchronizedList(new ArrayList<>());

    public final PluginProcessing processing = new PluginProcessing(this::answer);

    public synchronized void addMember(long groupid, long uin, String nick) {
        groups.putIfAbsent(groupid, 0);
        members.computeIfAbsent(groupid, g -> new LinkedHashMap<>()).put(uin, nick);
    }

    public synchronized void addRequest(long groupid, long uin, String nick) {
        requests.computeIfAbsent(groupid, g -> new LinkedHashMap<>()).put(uin, nick);
    }

    /** 把收到的一条消息交给插件的入口，返回插件在此期间发来的消息 */
    public List<PluginMsg> deliver(PluginMsg msg) {
        int before = sent.size();
        processing.onMessage(msg);
        synchronized (sent) {
            return new ArrayList<>(sent.subList(before, sent.size()));
        }
    }

    /** 记下插件发来的消息，按类型改动状态或查询，返回回复（从不为 null） */
    public synchronized PluginMsg answer(PluginMsg msg) {
        PluginMsg reply = new PluginMsg();
        try {
            sent.add(msg.copy());
            Map<Long, String> group = members.getOrDefault(msg.groupid, new LinkedHashMap<>());
            switch (msg.type) {
                case 5:
                    for (Long id : groups.keySet()) {
                        reply.putValue(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eb0', '\u0eb8'},
                                new char[]{'d', 'a', 'w'}), String.valueOf(id));
                    }
                    for (Long uin : group.keySet()) {
                        reply.putValue(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ea9', '\u0eb2', '\u0ead'},
                                new char[]{'s', 'l'}), String.valueOf(uin));
                    }
                    break;
                case 12:
                    group.remove(msg.uin);
                    break;
                case 14:
                    reply.json = new JSONObject().put("groupid", msg.groupid).put("uin", msg.uin)
                            .put("nick", group.get(msg.uin)).put("title", titles.get(msg.uin));
                    break;
                case 24:
                    reply.value = groups.getOrDefault(msg.groupid, 0);
                    break;
                case 25:
                    groups.put(msg.groupid, msg.value);
                    break;
                case 28:
                    // {A:[{B:[{A:[{k:昵称的十六进制}]}]}]}
                    String a = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]);
                    String b = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eee'}, new char[0]);
                    JSONArray list = new JSONArray();
                    if (group.containsKey(msg.uin)) {
                        list.put(new JSONObject().put(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]),
                                ByteCodec.encode(group.get(msg.uin).getBytes())));
                    }
                    reply.json = new JSONObject().put(a, new JSONArray().put(new JSONObject()
                            .put(b, new JSONArray().put(new JSONObject().put(a, list)))));
                    break;
                case 30:
                    titles.put(msg.uin, msg.title);
                    break;
                case 36:
                    // 改名片
                    if (group.containsKey(msg.uin)) {
                        group.put(msg.uin, String.join("", msg.getList(TEXT)));
                    }
                    break;
                case 38:
                    // 入群审核：同意则申请人入群
                    String nick = requests.getOrDefault(msg.groupid, new LinkedHashMap<>()).remove(msg.uin);
                    if (nick != null && msg.value == 1) {
                        addMember(msg.groupid, msg.uin, nick);
                    }
                    break;
                case 39:
                    // 退群
                    groups.remove(msg.groupid);
                    members.remove(msg.groupid);
                    break;
                case 40:
                    // 发红包，回复红包号
                    reply.value = packets.size() + 1;
                    packets.put(reply.value, msg.value);
                    break;
                case 41:
                    // 查红包，回复剩余金额
                    reply.value = packets.getOrDefault(msg.value, 0);
                    break;
                case 42:
                    // 抢红包：第一个抢的拿走全部
                    Integer left = packets.replace(msg.value, 0);
                    reply.value = left == null ? 0 : left;
                    break;
                default:
                    // 0、1、2、4 文本消息，8 点赞，32 戳一戳，33 撤回，34 申请入群，35 禁言，37 全体禁言：只记下
                    break;
            }
        } catch (CloneNotSupportedException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }
}
