package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.App;
import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The functions that run other entries, now or later (回调, 回调内部, 常调, Jump, 跳, 执行, 延迟执行,
 * 调用, 线程池), tried as a user writes them: a message goes through the engine to the stand-in
 * host, and the test reads the replies the host got. Entries are written in the code's own syntax,
 * built from the same ParserConstants calls the code uses.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFunctionsTest {

    /** separator of a function's arguments (ConfigReader) */
    private static final String ARG = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]);
    /** name / value separator of a variable line */
    private static final String SEP = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee7'}, new char[0]);
    /** key prefix of an entry only a call from inside the dictionary reaches */
    private static final String INNER = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u9E35'}, new char[]{'\u5184', '^'});
    /** the word of the timers' absolute-time form */
    private static final String AT = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b2b', '\u6cee'}, new char[]{'\u95f5'});

    private final StandInHost host = new StandInHost();

    private static String call(TypeQRDicFunctionEnum function, Object... args) {
        StringBuilder sb = new StringBuilder("$").append(function);
        for (Object arg : args) {
            sb.append(ARG).append(arg);
        }
        return sb.append("$").toString();
    }

    /** Stores the entries (a key line, its lines, a blank line between entries) as the one dictionary. */
    private void dictionary(String... lines) throws Exception {
        Files.write(new File(StorageDirs.baseDir, "test.txt").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb9', '\u0ea9'}, new char[]{'`', 'b'}))
                .put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[]{'h', 'M', 'h', 'F', '{'}), "test.txt");
    }

    /** Sends the text from group 100; returns the text of every reply the host got so far. */
    private List<List<String>> send(String text) {
        PluginMsg msg = new PluginMsg();
        msg.groupid = 100;
        msg.uin = 200;
        msg.putValue(StandInHost.TEXT, text);
        host.deliver(msg);
        return replies();
    }

    private List<List<String>> replies() {
        synchronized (host.sent) {
            return host.sent.stream().map(m -> m.getList(StandInHost.TEXT)).collect(Collectors.toList());
        }
    }

    /** Waits at most ten seconds for the host to have got the given number of replies. */
    private List<List<String>> awaitReplies(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (host.sent.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return replies();
    }

    @Test
    public void callbackGivesBackTheOutputOfTheEntryItsTextMatches() throws Exception {
        String group = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6c31'}, new char[]{'\u53f6'});
        dictionary("a", "<" + call(TypeQRDicFunctionEnum.回调, "w paris") + ">", "",
                "w (.*)", "sun in %" + group + "1%");
        assertEquals(Arrays.asList(Arrays.asList("<sun in paris>")), send("a"));
    }

    @Test
    public void innerCallbackReachesOnlyTheEntriesKeptForCalls() throws Exception {
        dictionary("a", "<" + call(TypeQRDicFunctionEnum.回调内部, "b") + call(TypeQRDicFunctionEnum.回调内部, "c") + ">", "",
                INNER + "b", "inner", "",
                "c", "plain");
        assertEquals(Arrays.asList(Arrays.asList("<inner>")), send("a"));
        // from outside, the kept entry is not reached
        assertEquals(1, send("b").size());
    }

    @Test
    public void steadyCallKeepsTheVariablesTheCalledEntrySets() throws Exception {
        dictionary("a", call(TypeQRDicFunctionEnum.常调, "b"), "<%v%>", "",
                "b", "v" + SEP + "set by b");
        assertEquals(Arrays.asList(Arrays.asList("<set by b>")), send("a"));
    }

    @Test
    public void jumpAnswersFromTheTargetEntryInsteadOfTheRest() throws Exception {
        dictionary("a", "first", call(TypeQRDicFunctionEnum.跳, "b"), "never", "",
                "c", call(TypeQRDicFunctionEnum.Jump, "b"), "never", "",
                "b", "from b");
        assertEquals(Arrays.asList("first", "from b"), send("a").get(0));
        assertEquals(Arrays.asList("from b"), send("c").get(1));
    }

    @Test
    public void executeSendsTheMatchedEntrysAnswerNow() throws Exception {
        dictionary("a", "before", call(TypeQRDicFunctionEnum.执行, "b"), "", "b", "from b");
        assertEquals(Arrays.asList(Arrays.asList("from b"), Arrays.asList("before")), send("a"));
    }

    @Test
    public void delayedEntryAnswersLater() throws Exception {
        dictionary("a", call(TypeQRDicFunctionEnum.延迟执行, 500, "b"), "", "b", "later");
        assertTrue(send("a").isEmpty());
        List<List<String>> replies = awaitReplies(1);
        assertEquals(Arrays.asList(Arrays.asList("later")), replies);
        assertEquals(100, host.sent.get(0).groupid);
    }

    @Test
    public void callAtATimeAnswersThenWithTheTimeStamped() throws Exception {
        long now = System.currentTimeMillis();
        dictionary("a", call(TypeQRDicFunctionEnum.调用, AT, now + 1000, "b"), "", "b", "at the time");
        assertTrue(send("a").isEmpty());
        assertEquals(Arrays.asList(Arrays.asList("at the time")), awaitReplies(1));
        assertTrue(host.sent.get(0).time >= now / 1000);
    }

    @Test
    public void threadPoolListsTheRunningTask() throws Exception {
        dictionary("a", call(TypeQRDicFunctionEnum.延迟执行, 10, "b"), "", "b", call(TypeQRDicFunctionEnum.线程池));
        send("a");
        List<String> lines = awaitReplies(1).get(0);
        String suffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{'<'});
        // the delayed run itself is among them: its name, id and the time it started
        assertTrue(lines.get(0), Pattern.compile("[0-9a-f]" + Pattern.quote(suffix) + "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")
                .matcher(lines.get(0)).find());
    }
}
