package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;

import host.StandInHost;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The plug-in's senders and queries against the stand-in host: what the host was sent, and what
 * the queries make of its answers.
 */
public class HostSendersTest {

    /**
     * This class has no runner, and each test still gets its own host.
     */
    private final StandInHost host = new StandInHost();

    private PluginMsg sent(int i) {
        return host.sent.get(i);
    }

    @Test
    public void textSendersSetTypeAndTargetOnCopies() {
        MessageSender3.sendToGroupType0(100, "a");
        MessageSender3.sendToGroupType2(101, "b");
        MessageSender3.sendToGroupMember(102, 7, "c");
        MessageSender3.sendToUin(8, "d");
        MessageSender3.sendSelf("e");
        // Each row is {type, groupid, uin} for one sender in call order. For example, sendToUin(8,
        // "d") gives type 1, group 0, uin 8, and sendSelf gives type -1 with no target.
        int[][] expected = {{0, 100, 0}, {2, 101, 0}, {4, 102, 7}, {1, 0, 8}, {-1, 0, 0}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], sent(i).type);
            assertEquals(expected[i][1], sent(i).groupid);
            assertEquals(expected[i][2], sent(i).uin);
            // The i-th message carries the i-th letter of "abcde".
            assertEquals(Collections.singletonList("abcde".substring(i, i + 1)), sent(i).getList(StandInHost.TEXT));
        }
        PluginMsg template = new PluginMsg();
        template.type = 3;
        MessageSender3.sendType1(template);
        // The template keeps type 3, so the sender sets the type on what it sends and not on the
        // template. Its message is sent(5).
        assertEquals(3, template.type);
        MessageSender3.sendUinValue(9, 5);
        assertEquals(8, sent(6).type);
        assertEquals(9, sent(6).uin);
        assertEquals(5, sent(6).value);
    }

    @Test
    public void listQueriesReadTheHostsGroupsAndMembers() {
        host.addMember(100, 7, "x");
        host.addMember(100, 8, "y");
        host.addMember(200, 9, "z");
        // Groups come back as decimal strings. This query is sent(0), so the member query that
        // follows is sent(1).
        assertEquals(Arrays.asList("100", "200"), MessageSender3.queryGroupList(100));
        assertEquals(Arrays.asList("7", "8"), MessageSender3.queryGroup(100));
        assertEquals(5, sent(1).type);
        assertEquals(100, sent(1).groupid);
    }

    @Test
    public void memberQueriesDecodeTheNickAndKickRemovesTheMember() throws Exception {
        host.addMember(100, 7, "张三");
        PluginMsg template = new PluginMsg();
        assertEquals("张三", new MemberNickQuery(template, null).findNick(100, 7));
        assertEquals("张三", PluginMessageParser.parse(100, 7, null));
        // This path returns the nick's bytes through ByteCodec.encode rather than the text. The
        // three queries are sent(0) to sent(2), so the kick is sent(3).
        assertEquals(ByteCodec.encode("张三".getBytes()), GroupReplyParser.queryGroup(100, 7));
        assertEquals(28, sent(0).type);
        assertEquals(7, sent(0).uin);

        new Type12Sender(template, null).send(100, 7);
        assertEquals(12, sent(3).type);
        assertEquals(100, sent(3).groupid);
        // The template's type stays 0 after the kick is sent.
        assertEquals(0, template.type);
    }

    @Test
    public void titleAndPokeGoToTheMember() throws Exception {
        host.addMember(100, 7, "x");
        PluginMsg template = new PluginMsg();
        new MessageSender(template, null).send(100, 7, "boss");
        new Type32Sender(template, null).send(100, 7);
        assertEquals(30, sent(0).type);
        assertEquals("boss", sent(0).title);
        assertEquals(32, sent(1).type);
        assertEquals(7, sent(1).uin);
        // The title is set on the sent message only, never on the template.
        assertNull(template.title);
        // The title read back here is the one set by MessageSender above.
        String json = new Type14Builder(template, null).build(100, 7);
        assertEquals(14, sent(2).type);
        assertEquals("boss", new org.json.JSONObject(json).getString("title"));
    }

    @Test
    public void groupStatusIsSetAndRead() {
        host.addMember(100, 7, "x");
        GroupNameQuery query = new GroupNameQuery(null, null);
        String off = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5fae'}, new char[0]);
        String on = ParserConstants._ۖۥۘۗۙ(new char[]{'\u51dd'}, new char[0]);
        // Before any setting the status reads as the off word. This read is sent(0), type 24, and
        // the setting that follows is sent(1).
        assertEquals(off, query.query(100));
        new GroupSettingRequest(null, null).send(100, true);
        assertEquals(25, sent(1).type);
        assertEquals(1, sent(1).value);
        assertEquals(on, query.query(100));
        new GroupSettingRequest(null, null).send(100, false);
        assertEquals(off, query.query(100));
        assertEquals(24, sent(0).type);
    }
}
