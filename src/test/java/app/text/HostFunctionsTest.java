package app.text;

import static app.text.DictionaryEntries.ARG;
import static app.text.DictionaryEntries.askAll;
import static app.text.DictionaryEntries.call;
import static org.junit.Assert.assertEquals;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The functions that ask the chat host to act or answer, tried in a dictionary entry as a user
 * writes it: the message goes through the engine (MessageHandler, ConfigReader) and the test reads
 * what the stand-in host was sent and what it answered.
 */
@RunWith(RobolectricTestRunner.class)
public class HostFunctionsTest {

    /** the on word of 设置群状态 */
    private static final String ON = ParserConstants._ۖۥۘۗۙ(new char[]{'\u51dd'}, new char[0]);
    /** the line break the code writes */
    private static final String NL = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]);

    /**
     * JUnit makes a new test instance per test, so members, requests and sent messages never carry
     * over between tests.
     */
    private final StandInHost host = new StandInHost();

    /** The text of the last message the host got: the reply. */
    private static String reply(List<PluginMsg> sent) {
        // Messages the entry sends to the host go out before the reply, so the reply is the last
        // one.
        return String.join("", sent.get(sent.size() - 1).getList(StandInHost.TEXT));
    }

    private static void assertSent(PluginMsg msg, int type, long groupid, long uin, int value) {
        // The expected values are boxed from int, long, long and int. The message fields must box
        // to the same types for the lists to be equal.
        assertEquals(Arrays.asList(type, groupid, uin, value), Arrays.asList(msg.type, msg.groupid, msg.uin, msg.value));
    }

    @Test
    public void sendRetargetsTheReplySendsTextAndSendsWhatIsThereNow() throws Exception {
        String group = ParserConstants._ۖۥۘۗۙ(new char[]{'\u7179'}, new char[0]);
        // The bare 发送 span sends what the reply holds so far ("one") to the asking group 100 and
        // starts the reply over. The last call moves the reply itself to group 300.
        List<PluginMsg> sent = askAll(host, "one", "$" + TypeQRDicFunctionEnum.发送 + "$", "two",
                call(TypeQRDicFunctionEnum.发送, group, StandInHost.TEXT, 400, "hi"),
                call(TypeQRDicFunctionEnum.发送, group, 300));
        // The three messages are the bare send, "hi" to group 400, and the reply in group 300.
        assertEquals(3, sent.size());
        assertEquals(Arrays.asList("one"), sent.get(0).getList(StandInHost.TEXT));
        assertEquals(100, sent.get(0).groupid);
        // Uin 200 is the asking user's, carried over from the incoming message.
        assertSent(sent.get(1), 0, 400, 200, 0);
        assertEquals(Arrays.asList("hi"), sent.get(1).getList(StandInHost.TEXT));
        assertEquals(300, sent.get(2).groupid);
        assertEquals("two<><>", reply(sent));
    }

    @Test
    public void kickTakesTheMemberOutOfTheMemberList() throws Exception {
        host.addMember(100, 7, "a");
        host.addMember(100, 8, "b");
        // The kick and the member list are in one line, so the list already reflects the kick.
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.踢, 100, 7) + call(TypeQRDicFunctionEnum.获取群成员, 100));
        assertSent(sent.get(0), 12, 100, 7, 0);
        // The member list is read from the host with a type 5 message.
        assertEquals(5, sent.get(1).type);
        assertEquals("<><8>", reply(sent));
    }

    @Test
    public void pokeMuteRecallAndLikeReachTheHost() throws Exception {
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.戳一戳, 100, 7) + call(TypeQRDicFunctionEnum.禁, 100, 7, 60)
                + call(TypeQRDicFunctionEnum.撤回, 100, 5) + call(TypeQRDicFunctionEnum.点赞, 7, 10));
        assertSent(sent.get(0), 32, 100, 7, 0);
        assertSent(sent.get(1), 35, 100, 7, 60);
        // A recall names no user (uin 0) and carries the message id 5 in value. A like names no
        // group.
        assertSent(sent.get(2), 33, 100, 0, 5);
        assertSent(sent.get(3), 8, 0, 7, 10);
        assertEquals("<><><><>", reply(sent));
    }

    @Test
    public void wrongArgumentCountSendsNothing() throws Exception {
        // 禁 needs group, user and seconds, and 群昵称 needs group and user. With fewer arguments
        // nothing reaches the host, yet each call still yields "<>".
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.禁, 100, 7) + call(TypeQRDicFunctionEnum.群昵称, 100));
        assertEquals(1, sent.size());
        assertEquals("<><>", reply(sent));
    }

    @Test
    public void cardChangeShowsInTheNick() throws Exception {
        host.addMember(100, 7, "张三");
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.群昵称, 100, 7) + call(TypeQRDicFunctionEnum.改, 100, 7, "李四")
                + call(TypeQRDicFunctionEnum.群昵称, 100, 7));
        assertSent(sent.get(1), 36, 100, 7, 0);
        // The nick is read once before the change and once after it.
        assertEquals("<张三><><李四>", reply(sent));
    }

    @Test
    public void titleShowsInTheMessageInfo() throws Exception {
        host.addMember(100, 7, "a");
        // The 获取消息 span is written bare, without angle brackets.
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.群头衔, 100, 7, "boss") + "$" + TypeQRDicFunctionEnum.获取消息 + ARG + 100 + ARG + 7 + "$");
        assertEquals(30, sent.get(0).type);
        assertEquals(14, sent.get(1).type);
        // The reply is "<>" from the title call followed by the JSON. substring(2) drops the "<>".
        JSONObject info = new JSONObject(reply(sent).substring(2));
        assertEquals("boss", info.getString("title"));
        assertEquals("a", info.getString("nick"));
    }

    @Test
    public void wholeGroupMuteIsOnOnlyForTheOnWord() throws Exception {
        // Any word other than ON switches the mute off, giving value 0.
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.全体禁言, 100, ON) + call(TypeQRDicFunctionEnum.全体禁言, 100, "x"));
        assertSent(sent.get(0), 37, 100, 0, 1);
        assertSent(sent.get(1), 37, 100, 0, 0);
    }

    @Test
    public void joinReviewLetsInOnlyTheAcceptedUser() throws Exception {
        host.addMember(100, 7, "a");
        host.addRequest(100, 9, "b");
        host.addRequest(100, 10, "c");
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.进群审核, 100, 9, ON) + call(TypeQRDicFunctionEnum.进群审核, 100, 10, "x")
                + call(TypeQRDicFunctionEnum.获取群成员, 100));
        assertSent(sent.get(0), 38, 100, 9, 1);
        // Only user 9 is accepted, with value 1. User 10's request is refused. The member list is
        // joined with NL, giving "7", NL, "9".
        assertEquals("<><><7" + NL + "9>", reply(sent));
    }

    @Test
    public void redPacketIsSentQueriedAndGrabbedOnce() throws Exception {
        // Sending yields packet id 1. The query then gives 50, the first grab takes 50, and the
        // second grab and the last query both give 0.
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.红包, 100, 50, "恭喜") + call(TypeQRDicFunctionEnum.查红包, 1)
                + call(TypeQRDicFunctionEnum.抢红包, 100, 1) + call(TypeQRDicFunctionEnum.抢红包, 100, 1) + call(TypeQRDicFunctionEnum.查红包, 1));
        assertSent(sent.get(0), 40, 100, 0, 50);
        assertEquals(Arrays.asList("恭喜"), sent.get(0).getList(StandInHost.TEXT));
        assertEquals("<1><50><50><0><0>", reply(sent));
    }

    @Test
    public void joinRequestCarriesItsText() throws Exception {
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.申请群, 300, "let me in"));
        assertSent(sent.get(0), 34, 300, 0, 0);
        assertEquals(Arrays.asList("let me in"), sent.get(0).getList(StandInHost.TEXT));
    }

    @Test
    public void quittingAGroupTakesItOutOfTheGroupList() throws Exception {
        host.addMember(100, 7, "a");
        host.addMember(200, 8, "b");
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.获取群列表) + call(TypeQRDicFunctionEnum.退出群, 200)
                + call(TypeQRDicFunctionEnum.获取群列表));
        assertSent(sent.get(1), 39, 200, 0, 0);
        // The group list is read before and after leaving 200 (type 39). Groups are joined with
        // NL.
        assertEquals("<100" + NL + "200><><100>", reply(sent));
    }

    @Test
    public void groupStatusIsSetAndRead() throws Exception {
        String off = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5fae'}, new char[0]);
        List<PluginMsg> sent = askAll(host, call(TypeQRDicFunctionEnum.获取群状态, 100) + call(TypeQRDicFunctionEnum.设置群状态, 100, ON)
                + call(TypeQRDicFunctionEnum.获取群状态, 100));
        // Setting with ON sends value 1. The status read before it gives the off word.
        assertSent(sent.get(1), 25, 100, 0, 1);
        assertEquals("<" + off + "><><" + ON + ">", reply(sent));
    }
}
