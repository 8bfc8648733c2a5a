package app.text;

import static app.text.DictionaryEntries.dictionary;
import static app.text.DictionaryEntries.replies;
import static app.text.DictionaryEntries.span;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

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

    /** name / value separator of a variable line */
    private static final String SEP = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee7'}, new char[0]);
    /** key prefix of an entry only a call from inside the dictionary reaches */
    private static final String INNER = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u9E35'}, new char[]{'\u5184', '^'});
    /** the word of the timers' absolute-time form */
    private static final String AT = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b2b', '\u6cee'}, new char[]{'\u95f5'});

    /**
     * JUnit builds a new instance for each test, so every test gets its own host and reply list.
     */
    private final StandInHost host = new StandInHost();

    /** Sends the text from group 100; returns the text of every reply the host got so far. */
    private List<List<String>> send(String text) {
        DictionaryEntries.send(host, text);
        return replies(host);
    }

    /** Waits at most ten seconds for the host to have got the given number of replies. */
    private List<List<String>> awaitReplies(int count) throws InterruptedException {
        // Polls every 10 ms. On timeout it returns what has arrived, and the assertion after it
        // fails.
        long end = System.currentTimeMillis() + 10000;
        while (host.sent.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return replies(host);
    }

    @Test
    public void callbackGivesBackTheOutputOfTheEntryItsTextMatches() throws Exception {
        String group = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6c31'}, new char[]{'\u53f6'});
        dictionary("a", "<" + span(TypeQRDicFunctionEnum.回调, "w paris") + ">", "",
                "w (.*)", "sun in %" + group + "1%");
        assertEquals(Arrays.asList(Arrays.asList("<sun in paris>")), send("a"));
    }

    @Test
    public void innerCallbackReachesOnlyTheEntriesKeptForCalls() throws Exception {
        dictionary("a", "<" + span(TypeQRDicFunctionEnum.回调内部, "b") + span(TypeQRDicFunctionEnum.回调内部, "c") + ">", "",
                INNER + "b", "inner", "",
                "c", "plain");
        // Only the entry under INNER answers inside the call. The plain c gives nothing there.
        assertEquals(Arrays.asList(Arrays.asList("<inner>")), send("a"));
        // from outside, the kept entry is not reached
        assertEquals(1, send("b").size());
    }

    @Test
    public void steadyCallKeepsTheVariablesTheCalledEntrySets() throws Exception {
        dictionary("a", span(TypeQRDicFunctionEnum.常调, "b"), "<%v%>", "",
                "b", "v" + SEP + "set by b");
        assertEquals(Arrays.asList(Arrays.asList("<set by b>")), send("a"));
    }

    @Test
    public void jumpAnswersFromTheTargetEntryInsteadOfTheRest() throws Exception {
        dictionary("a", "first", span(TypeQRDicFunctionEnum.跳, "b"), "never", "",
                "c", span(TypeQRDicFunctionEnum.Jump, "b"), "never", "",
                "b", "from b");
        // Lines before the jump come out, and lines after it never do.
        assertEquals(Arrays.asList("first", "from b"), send("a").get(0));
        // The list holds the replies of both sends, so c's reply is at index 1.
        assertEquals(Arrays.asList("from b"), send("c").get(1));
    }

    @Test
    public void executeSendsTheMatchedEntrysAnswerNow() throws Exception {
        dictionary("a", "before", span(TypeQRDicFunctionEnum.执行, "b"), "", "b", "from b");
        // b's reply is sent before a's own line.
        assertEquals(Arrays.asList(Arrays.asList("from b"), Arrays.asList("before")), send("a"));
    }

    @Test
    public void delayedEntryAnswersLater() throws Exception {
        dictionary("a", span(TypeQRDicFunctionEnum.延迟执行, 500, "b"), "", "b", "later");
        // Nothing comes back at once. The delayed reply arrives later on another thread.
        assertTrue(send("a").isEmpty());
        List<List<String>> replies = awaitReplies(1);
        assertEquals(Arrays.asList(Arrays.asList("later")), replies);
        // The delayed reply still goes to the group the message came from, 100.
        assertEquals(100, host.sent.get(0).groupid);
    }

    @Test
    public void callAtATimeAnswersThenWithTheTimeStamped() throws Exception {
        long now = System.currentTimeMillis();
        // The target is given as now + 1000 ms, well inside the ten second wait.
        dictionary("a", span(TypeQRDicFunctionEnum.调用, AT, now + 1000, "b"), "", "b", "at the time");
        assertTrue(send("a").isEmpty());
        assertEquals(Arrays.asList(Arrays.asList("at the time")), awaitReplies(1));
        // The stamp is in seconds, for example 5123 ms gives 5.
        assertTrue(host.sent.get(0).time >= now / 1000);
    }

    @Test
    public void threadPoolListsTheRunningTask() throws Exception {
        // b lists the pool from inside the delayed run, so that run is among the entries.
        dictionary("a", span(TypeQRDicFunctionEnum.延迟执行, 10, "b"), "", "b", span(TypeQRDicFunctionEnum.线程池));
        send("a");
        List<String> lines = awaitReplies(1).get(0);
        // Pattern.quote keeps any regex characters of the suffix literal.
        String suffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{'<'});
        // the delayed run itself is among them: its name, id and the time it started
        assertTrue(lines.get(0), Pattern.compile("[0-9a-f]" + Pattern.quote(suffix) + "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")
                .matcher(lines.get(0)).find());
    }
}
