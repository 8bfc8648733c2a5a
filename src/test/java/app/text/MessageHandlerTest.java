package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bsh.ParserConstants;

import com.Doumsg.Dictionary.Config.ConfigNameEnum;
import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.App;
import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message through the engine: the dictionary of the stored list is loaded, an entry matched and
 * evaluated, and its output sent to the stand-in host. Dictionaries are written in the code's own
 * syntax, built from the same ParserConstants calls the parser uses.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {

    /** separator of a function's arguments (ConfigReader) */
    private static final String ARG = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]);
    /** name / value separator of a variable line and a config line */
    private static final String SEP = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee7'}, new char[0]);
    /** prefix of a config line (SectionIndex) */
    private static final String CONFIG = ParserConstants._ۖۥۘۗۙ(new char[]{3835, 3809, 29107}, new char[]{39, 37198, 59});

    /**
     * JUnit makes a new instance for every test, so each test starts with a host that has sent
     * nothing.
     */
    private final StandInHost host = new StandInHost();

    /**
     * Replaces the whole dictionary: test.txt is overwritten and its name stored under the same
     * store and key that ImportTest reads as the stored list.
     */
    private void dictionary(String... lines) throws Exception {
        Files.write(new File(StorageDirs.baseDir, "test.txt").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        KeyValueStore store = new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb9', '\u0ea9'}, new char[]{'`', 'b'}));
        store.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[]{'h', 'M', 'h', 'F', '{'}), "test.txt");
    }

    /** Hands a message to the plug-in's entry; returns the text of each reply the host got. */
    private List<List<String>> send(int type, String text) {
        PluginMsg msg = new PluginMsg();
        msg.type = type;
        // Group 100 comes back on the reply, and uin 200 is what %uin% gives in an entry.
        msg.groupid = 100;
        msg.uin = 200;
        msg.putValue(StandInHost.TEXT, text);
        host.processing.onMessage(msg);
        // host.sent keeps every reply of the test, so a second send returns the replies of the
        // first as well.
        return host.sent.stream().map(m -> m.getList(StandInHost.TEXT)).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void matchingEntryAnswersWithItsLines() throws Exception {
        // A blank line ends an entry, so "bye" is a separate entry that "hello" never reaches.
        dictionary("hello", "line one", "line two", "", "bye", "see you");
        assertEquals(Arrays.asList(Arrays.asList("line one", "line two")), send(0, "hello"));
        assertEquals(100, host.sent.get(0).groupid);
        assertEquals(0, host.sent.get(0).type);
    }

    @Test
    public void messageMatchingNothingGetsNoReply() throws Exception {
        dictionary("hello", "line one");
        // A key has to match the whole message; "hello" does not answer "hello there".
        assertTrue(send(0, "hello there").isEmpty());
    }

    @Test
    public void variablesOfTheKeyTheEntryAndTheMessage() throws Exception {
        String group = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6c31'}, new char[]{'\u53f6'});
        // The first capture of the key gives "paris", a is set by the entry's variable line and
        // uin comes from the message.
        dictionary("weather (.*)", "a" + SEP + "sunny", "%" + group + "1%: %a% for %uin%");
        assertEquals(Arrays.asList(Arrays.asList("paris: sunny for 200")), send(0, "weather paris"));
    }

    @Test
    public void bracketAndFunctionSpans() throws Exception {
        // the number patterns of [..] are hidden constants, so the span is given back as it stands
        dictionary("calc", "[1+2] $" + TypeQRDicFunctionEnum.转大写 + ARG + "abc$ $nosuch" + ARG + "x$.");
        assertEquals(Arrays.asList(Arrays.asList("[1+2] ABC .")), send(0, "calc"));
    }

    @Test
    public void configLineDisablesAFunction() throws Exception {
        // The config line comes before the first blank line; the disabled function then evaluates
        // to empty text.
        dictionary(CONFIG + ConfigNameEnum.FunDisable + SEP + TypeQRDicFunctionEnum.转大写 + ARG + "MD5", "",
                "calc", "<$" + TypeQRDicFunctionEnum.转大写 + ARG + "abc$>");
        assertEquals(Arrays.asList(Arrays.asList("<>")), send(0, "calc"));
    }

    @Test
    public void replyGroupWithoutSeparatorIsAKeyWithAnEmptyValue() throws Exception {
        // The unmarked middle part b becomes a key of the reply with "" as its value, not a line
        // of text.
        dictionary("hello", "a\u00b1b\u00b1c");
        assertEquals(Arrays.asList(Arrays.asList("a", "c")), send(0, "hello"));
        assertEquals("", host.sent.get(0).getList("b").get(0));
    }

    @Test
    public void keyPrefixFiltersTheMessageType() throws Exception {
        String notPrivate = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u5803'}, new char[]{'\u64A5', '^'});
        dictionary(notPrivate + "hi", "group only");
        // The prefix lets type 0 through and drops type 1, with no reply at all.
        assertTrue(send(1, "hi").isEmpty());
        assertEquals(Arrays.asList(Arrays.asList("group only")), send(0, "hi"));
    }

    @Test
    public void conditionLineIsTakenForAVariableLine() throws Exception {
        // The stand-in gives the condition prefix as two characters, the second of them the
        // variable marker, so EntryResolver takes the line for a variable before VersionExpression
        // sees it (the pattern of a condition's terms is a hidden constant as well).
        String ifPrefix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u575f', '\u0ee7'}, new char[]{'\u679d'});
        dictionary("test", "before", ifPrefix + "1" + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee0'}, new char[]{'<'}) + "2", "after");
        assertEquals(Arrays.asList(Arrays.asList("before", "after")), send(0, "test"));
    }

    @Test
    public void configLineWithoutSeparatorIsSkippedAndTheRestLoaded() throws Exception {
        dictionary(CONFIG + ConfigNameEnum.FunDisable, "", "hello", "hi");
        assertEquals(Arrays.asList(Arrays.asList("hi")), send(0, "hello"));
        // Only "hello" is a key, so the config line without a separator never became an entry.
        assertEquals(Arrays.asList("hello"), new java.util.ArrayList<>(new IniFile(new File(StorageDirs.baseDir, "test.txt").getPath()).keys()));
    }
}
