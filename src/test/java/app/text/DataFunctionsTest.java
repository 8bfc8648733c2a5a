package app.text;

import static app.text.DictionaryEntries.ARG;
import static app.text.DictionaryEntries.dictionary;
import static app.text.DictionaryEntries.span;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;
import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.Activity.AHanMainActivity;
import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The functions that keep data, tried in dictionary entries as a user writes them: variables,
 * JSON values, administrators, property files, files and the dictionary list. Each entry goes
 * through the engine (MessageHandler, ConfigReader) to the stand-in host.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFunctionsTest {

    /**
     * Same name arguments that ShareImportActivity gives its KeyValueStore, so prefs() sees what
     * the app keeps.
     */
    private static final String PREFS = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb9', '\u0ea9'}, new char[]{'`', 'b'});
    /**
     * Holds the administrator list as text such as [7], the same form the main screen shows.
     */
    private static final String K_ADMIN = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf', '\u0ea9', '\u0eaf'}, new char[]{'e', 'j', 'l', 's', 'h', 'd'});

    private final StandInHost host = new StandInHost();

    private static void write(String name, String... lines) throws Exception {
        // Lines are joined with \n and no final newline. Parent folders must already exist,
        // because Files.write does not create them.
        Files.write(new File(StorageDirs.baseDir, name).toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    /** Hands a group message to the engine; returns the lines of the replies sent since. */
    private List<String> send(String text) {
        List<String> lines = new ArrayList<>();
        // Flattens the text lines of every reply into one list.
        for (PluginMsg sent : DictionaryEntries.send(host, text)) {
            lines.addAll(sent.getList(StandInHost.TEXT));
        }
        return lines;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static AHanMainActivity mainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Started with the launch intent; setup() runs create, start and resume.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(AHanMainActivity.class, intent).setup().get();
    }

    private static String adminList(AHanMainActivity main) {
        return ((TextView) main.findViewById(R$id.AdministratorTextData)).getText().toString();
    }

    @Test
    public void variableIsSetThenReadInTheEntry() throws Exception {
        dictionary("set", span(TypeQRDicFunctionEnum.变量, "a", "x", "y"), "<" + span(TypeQRDicFunctionEnum.变量, "a") + "> %a%");
        // Several values of 变量 are joined with ARG, both in the span and in %a%.
        assertEquals(Arrays.asList("<x" + ARG + "y> x" + ARG + "y"), send("set"));
    }

    @Test
    public void globalVariableOutlivesTheMessage() throws Exception {
        dictionary("set", span(TypeQRDicFunctionEnum.全局变量, "g", "kept") + "ok", "",
                "get", "<" + span(TypeQRDicFunctionEnum.全局变量, "g") + ">");
        assertEquals(Arrays.asList("ok"), send("set"));
        assertEquals(Arrays.asList("<kept>"), send("get"));
    }

    @Test
    public void getVariableExpandsPlaceholdersOfItsOwnText() throws Exception {
        // %b% is unknown when the line's placeholders are put in; 取变量 sees it after 变量 set it
        dictionary("get", span(TypeQRDicFunctionEnum.变量, "b", "7") + span(TypeQRDicFunctionEnum.取变量, "%b%/%uin%"));
        // %uin% expands to the sender, 200.
        assertEquals(Arrays.asList("7/200"), send("get"));
    }

    @Test
    public void jsonValueOfAVariableIsChangedAndRead() throws Exception {
        String put = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6326'}, new char[]{'\u52a1'});
        String get = ParserConstants._ۖۥۘۗۙ(new char[]{'\u8d6a'}, new char[]{'\u53d7'});
        String remove = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5cfd'}, new char[]{'\u9665'});
        String merge = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5ad5'}, new char[]{'\u5e77'});
        String size = ParserConstants._ۖۥۘۗۙ(new char[]{'\u9ba2'}, new char[]{'\u5ea7'});
        dictionary("json", span(TypeQRDicFunctionEnum.变量, "j", "{\"a\":1}"),
                span(TypeQRDicFunctionEnum.JSON, put, "j", "b", "{\"c\":2}"),
                span(TypeQRDicFunctionEnum.JSON, merge, "j", "{\"d\":3}"),
                span(TypeQRDicFunctionEnum.JSON, remove, "j", "a"),
                span(TypeQRDicFunctionEnum.JSON, get, "j", "b") + " " + span(TypeQRDicFunctionEnum.JSON, size, "j") + " %j%",
                "<" + span(TypeQRDicFunctionEnum.JSON, size) + ">");
        // put adds b, merge adds d and remove drops a, leaving a size of 2. Size with no variable
        // gives empty text.
        assertEquals(Arrays.asList("{\"c\":2} 2 {\"b\":{\"c\":2},\"d\":3}", "<>"), send("json"));
    }

    @Test
    public void administratorAddedOnTheMainScreenIsKnownToTheEntry() throws Exception {
        // commit writes synchronously, so the value is stored before the screen reads it.
        prefs().edit().putString(K_ADMIN, "[7]").commit();
        AHanMainActivity main = mainScreen();
        ((EditText) main.findViewById(R$id.AdministratorText)).setText("9");
        main.findViewById(R$id.AddRemovalAdministrator).performClick();
        // 9 is appended after the stored 7.
        assertEquals("[7,9]", adminList(main));

        dictionary("admin", "<" + span(TypeQRDicFunctionEnum.管理员, "9") + "|" + span(TypeQRDicFunctionEnum.管理员, "8") + ">");
        String notFound = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eed'}, new char[0]);
        // An unknown administrator gives the notFound text, not empty text.
        assertEquals(Arrays.asList("<9|" + notFound + ">"), send("admin"));
    }

    @Test
    public void administratorsAddedAndRemovedByTheEntryShowOnTheMainScreen() throws Exception {
        prefs().edit().putString(K_ADMIN, "[7]").commit();
        // 42 is added twice but kept once, x is not taken, and 7 is removed, leaving [42].
        dictionary("admin", span(TypeQRDicFunctionEnum.添加管理员, "42") + span(TypeQRDicFunctionEnum.添加管理员, "42")
                + span(TypeQRDicFunctionEnum.添加管理员, "x") + span(TypeQRDicFunctionEnum.删除管理员, "7") + "done");
        assertEquals(Arrays.asList("done"), send("admin"));
        // A new screen reads the stored list, which shows the entry's change reached storage.
        assertEquals("[42]", adminList(mainScreen()));
    }

    @Test
    public void propertyIsWrittenThenRead() throws Exception {
        dictionary("score", span(TypeQRDicFunctionEnum.写, "scores.txt", "alice", "10"),
                "<" + span(TypeQRDicFunctionEnum.读, "scores.txt", "alice", "none") + "|"
                        + span(TypeQRDicFunctionEnum.读, "scores.txt", "bob", "none") + ">",
                span(TypeQRDicFunctionEnum.写, "../outside.txt", "alice", "10"));
        assertEquals(Arrays.asList("<10|none>"), send("score"));
        // Stored as key=value lines.
        assertTrue(new String(Files.readAllBytes(new File(StorageDirs.baseDir, "scores.txt").toPath())).contains("alice=10"));
        assertFalse(new File(StorageDirs.baseDir.getParentFile(), "outside.txt").exists());
    }

    @Test
    public void fileIsAppendedToThenRead() throws Exception {
        dictionary("note", span(TypeQRDicFunctionEnum.写文件, "notes/a.txt", "one "),
                span(TypeQRDicFunctionEnum.写文件, "notes/a.txt", "two"),
                span(TypeQRDicFunctionEnum.写文件, "../b.txt", "no"),
                "<" + span(TypeQRDicFunctionEnum.读文件, "notes/a.txt") + "|" + span(TypeQRDicFunctionEnum.读文件, "none.txt") + ">");
        // Writes append, so "one " then "two" give "one two". A missing file reads as empty.
        assertEquals(Arrays.asList("<one two|>"), send("note"));
        assertFalse(new File(StorageDirs.baseDir.getParentFile(), "b.txt").exists());
    }

    @Test
    public void deleteRemovesAFolderInsideTheDictionaryFolderOnly() throws Exception {
        File folder = new File(StorageDirs.baseDir, "old/sub");
        folder.mkdirs();
        write("old/sub/x.txt", "x");
        File outside = new File(StorageDirs.baseDir.getParentFile(), "keep.txt");
        // This file lies outside the folder and must survive the ../keep.txt call.
        Files.write(outside.toPath(), new byte[]{1});
        dictionary("clean", span(TypeQRDicFunctionEnum.删除, "old") + span(TypeQRDicFunctionEnum.删除, "../keep.txt") + "done");
        assertEquals(Arrays.asList("done"), send("clean"));
        // Deletion is recursive: old goes together with its sub folder and file.
        assertFalse(new File(StorageDirs.baseDir, "old").exists());
        assertTrue(outside.exists());
    }

    @Test
    public void fileOperations() throws Exception {
        write("lines.txt", "first", "second", "third");
        // One call makes both nested folders, box and box/in.
        dictionary("file", span(TypeQRDicFunctionEnum.文件, "创建", "box/in"),
                span(TypeQRDicFunctionEnum.文件, "复制", "lines.txt", "box/in/copy.txt"),
                span(TypeQRDicFunctionEnum.文件, "列表", "box"),
                span(TypeQRDicFunctionEnum.文件, "行数", "box/in/copy.txt") + " "
                        + span(TypeQRDicFunctionEnum.文件, "读行", "lines.txt", "2"),
                "<" + span(TypeQRDicFunctionEnum.文件, "列表", "..") + ">");
        // The listing gives paths relative to box with the platform separator, and .. gives
        // nothing. 行数 counts 3 lines; 读行 2 is the second line, counting from 1.
        assertEquals(Arrays.asList("in" + File.separator + "copy.txt", "3 second", "<>"), send("file"));
    }

    @Test
    public void rankingOfAPropertyFileIsEmptyAsItsCharsetIsHidden() throws Exception {
        // PropertyFileUtil.load opens the file with a hidden charset name, so no entry is read
        String ascending = ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be'}, new char[]{'\u5e8e'});
        write("rank.txt", "alice=10", "bob=9");
        dictionary("rank", "<" + span(TypeQRDicFunctionEnum.排行榜, "rank.txt", ascending, "5", ",", "x") + ">");
        assertEquals(Arrays.asList("<>"), send("rank"));
    }

    @Test
    public void rankingPutsTheHighestValueFirstUnlessReversed() {
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        entries.add(new AbstractMap.SimpleEntry<>("a", "10"));
        entries.add(new AbstractMap.SimpleEntry<>("b", "9"));
        entries.add(new AbstractMap.SimpleEntry<>("c", "100"));
        // Values compare as numbers: 100 > 10 > 9. Compared as text, 9 would come first.
        Collections.sort(entries, new EntryValueComparator(false));
        assertEquals("[c=100, a=10, b=9]", entries.toString());
        Collections.sort(entries, new EntryValueComparator(true));
        assertEquals("[b=9, a=10, c=100]", entries.toString());
    }

    @Test
    public void dictionaryIsAddedToAndTakenOffTheStoredList() throws Exception {
        write("second.txt", "ping", "pong");
        dictionary("on", span(TypeQRDicFunctionEnum.词库操作, "添加", "second.txt"), "", "off",
                span(TypeQRDicFunctionEnum.词库操作, "删除", "second.txt"), "", "list", span(TypeQRDicFunctionEnum.词库操作, "列表"));
        // Before 添加, second.txt is not loaded, so ping gets no reply.
        assertTrue(send("ping").isEmpty());
        send("on");
        assertEquals(Arrays.asList("pong"), send("ping"));
        // The whole list comes back as one line, with the added file last.
        assertEquals(Arrays.asList("test.txt\nsecond.txt"), send("list"));
        send("off");
        assertTrue(send("ping").isEmpty());
    }

    @Test
    public void folderHoldingOnlyASubFolderIsCopied() throws Exception {
        // src holds no file of its own, only sub.
        new File(StorageDirs.baseDir, "src/sub").mkdirs();
        write("src/sub/x.txt", "x");
        new File(StorageDirs.baseDir, "dst").mkdirs();
        dictionary("copy", "<" + span(TypeQRDicFunctionEnum.文件, "复制", "src", "dst") + ">");
        send("copy");
        // A folder copied into a folder is nested under its own name, giving dst/src/sub/x.txt.
        assertEquals("x", new String(Files.readAllBytes(new File(StorageDirs.baseDir, "dst/src/sub/x.txt").toPath())));
    }

    @Test
    public void rankingWeighsADigitRunWithZerosPastItsFirstDigit() {
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        entries.add(new AbstractMap.SimpleEntry<>("b", "12"));
        entries.add(new AbstractMap.SimpleEntry<>("a", "0102"));
        Collections.sort(entries, new EntryValueComparator(false));
        // The leading zero does not make 0102 smaller, so it ranks above 12.
        assertEquals("[a=0102, b=12]", entries.toString());
    }

    @Test
    public void propertyFilesAreClosedAfterEachWriteAndRead() {
        String path = new File(StorageDirs.baseDir, "open.txt").getAbsolutePath();
        // /proc/self/fd lists this process's open descriptors, which exists on Linux only.
        int before = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            PropertyFileUtil.store(path, "a", String.valueOf(i));
            PropertyFiles.set(path, "b", String.valueOf(i));
            PropertyFiles.get(path, "b", "");
        }
        // 20 rounds make 60 calls. Fewer than 20 new descriptors means they are not left open per
        // call, with slack for other threads.
        assertTrue(new File("/proc/self/fd").list().length - before < 20);
    }
}
