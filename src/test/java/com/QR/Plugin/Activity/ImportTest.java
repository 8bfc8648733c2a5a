package com.QR.Plugin.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;

import app.text.FileUtils;
import app.text.KeyValueStore;
import app.text.StorageDirs;

/**
 * Both ways a dictionary file gets into the app: picked through the main screen's chooser, and
 * shared into ShareImportActivity / ShareImportActivity2. Each ends with the file under
 * StorageDirs.baseDir, its name in the stored list and the main screen showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private static final String SEP = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
    /**
     * The store and key under which the app keeps its list of dictionaries.
     */
    private static final String PREFS = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' });
    private static final String K_LIST = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });

    private AHanMainActivity main;
    private File outside;

    @Before
    public void startMainScreen() throws IOException {
        // setup() runs the whole activity start, so its views and the Importing button exist.
        main = Robolectric.buildActivity(AHanMainActivity.class).setup().get();
        // Picked files lie outside StorageDirs.baseDir, so any copy there has come from the
        // import.
        outside = Files.createTempDirectory("picked").toFile();
    }

    @Test
    public void plainFilePickedThroughTheChooserIsCopiedUnderItsNewName() throws Exception {
        File picked = write("words.txt", "hello=world");

        // The name typed in the dialog, not the picked file's name, is the name it is stored
        // under.
        pickThroughChooser("mydic.txt", picked);

        assertEquals("hello=world", read(new File(StorageDirs.baseDir, "mydic.txt")));
        assertTrue(storedList().endsWith(SEP + "mydic.txt"));
        assertTrue(mainScreenPath().contains("mydic.txt"));
    }

    @Test
    public void zipPickedThroughTheChooserIsExtractedAndItsListMerged() throws Exception {
        File picked = new File(outside, "pack.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(picked))) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("a=1".getBytes(StandardCharsets.UTF_8));
            // An entry named like TEMP_FILE carries a list of dictionary names, which is merged
            // into the stored list.
            zip.putNextEntry(new ZipEntry(StorageDirs.TEMP_FILE.getName()));
            zip.write("a.txt".getBytes(StandardCharsets.UTF_8));
        }

        pickThroughChooser("pack", picked);

        assertEquals("a=1", read(new File(StorageDirs.baseDir, "a.txt")));
        assertFalse(StorageDirs.TEMP_FILE.exists());
        // The zip's list goes in front of the stored list, and the zip's own name "pack" is added
        // at the end.
        assertTrue(storedList().startsWith("a.txt" + SEP));
        assertTrue(storedList().endsWith(SEP + "pack"));
        assertTrue(mainScreenPath().contains("a.txt"));
    }

    @Test
    public void fileSharedIntoTheAppIsStoredAndTheMainScreenRefreshed() throws Exception {
        File shared = write("shared.txt", "q=a");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        // Both entries take a shared text file, in this order.
        assertEquals(List.of(ShareImportActivity.class.getName(), ShareImportActivity2.class.getName()), handlers(send));

        ShareImportActivity share = shareInto(ShareImportActivity.class, send, "fromshare.txt");

        assertTrue(share.isFinishing());
        assertEquals("q=a", read(new File(StorageDirs.baseDir, "fromshare.txt")));
        assertTrue(storedList().endsWith(SEP + "fromshare.txt"));
        assertTrue(mainScreenPath().contains("fromshare.txt"));
    }

    @Test
    public void fileOpenedWithTheSecondEntryIsStoredAndTheMainScreenRefreshed() throws Exception {
        File opened = write("opened.txt", "k=v");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(opened), "text/plain");
        assertTrue(handlers(view).contains(ShareImportActivity2.class.getName()));

        ShareImportActivity share = shareInto(ShareImportActivity2.class, view, "fromview.txt");

        assertTrue(share.isFinishing());
        assertEquals("k=v", read(new File(StorageDirs.baseDir, "fromview.txt")));
        assertTrue(mainScreenPath().contains("fromview.txt"));
    }

    @Test
    public void sharedFileThatCannotBeReadEndsTheScreenWithoutRefreshingTheMainScreen() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(outside, "gone.txt")));
        // Taken before the share, to show that a failed read leaves the main screen as it was.
        String before = mainScreenPath();

        ShareImportActivity share = shareInto(ShareImportActivity.class, send, "lost.txt");

        assertTrue(share.isFinishing());
        assertFalse(new File(StorageDirs.baseDir, "lost.txt").exists());
        assertEquals(before, mainScreenPath());
    }

    @Test
    public void sharedFileThatCannotBeReadAfterAnImportIsNotStoredFromTheEarlierDownload() throws Exception {
        File shared = write("shared.txt", "q=a");
        shareInto(ShareImportActivity.class, new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)), "first.txt");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(outside, "gone.txt")));

        shareInto(ShareImportActivity.class, send, "lost.txt");

        assertEquals("q=a", read(new File(StorageDirs.baseDir, "first.txt")));
        assertFalse(new File(StorageDirs.baseDir, "lost.txt").exists());
    }

    @Test
    public void deletingAFolderTreeRecursivelyTakesItsSubFoldersToo() throws Exception {
        File tree = new File(outside, "tree");
        new File(tree, "a/b").mkdirs();
        write("tree/a/b/x.txt", "x");

        // true removes the files of sub-folders too; the tree folder itself stays, emptied.
        FileUtils.deleteFiles(tree.getAbsolutePath(), true);

        assertEquals(0, tree.list().length);
    }

    /** Importing button, name dialog, then the chooser answers with the picked file. */
    private void pickThroughChooser(String name, File picked) throws InterruptedException {
        main.findViewById(R$id.Importing).performClick();
        confirmName(name);
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Hands the chooser's answer back as if the user had picked the file.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> mainScreenPath().contains(name));
    }

    private <T extends ShareImportActivity> T shareInto(Class<T> entry, Intent intent, String name)
            throws InterruptedException {
        T share = Robolectric.buildActivity(entry, intent).setup().get();
        confirmName(name);
        waitFor(share::isFinishing);
        return share;
    }

    private static void confirmName(String name) {
        // The latest dialog is the name prompt that the click or the share has just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R$id.edit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, which starts the copy.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The copy runs on its own thread; its message comes back through the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 400 × 10 ms, about 4 s, idling the looper so the copy thread's message
        // is handled. A timeout does not fail here; the assertions after it do.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pause and idle for messages that arrive just after the condition turns true.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> handlers(Intent intent) {
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : main.getPackageManager().queryIntentActivities(intent, 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    private String mainScreenPath() {
        return ((TextView) main.findViewById(R$id.path)).getText().toString();
    }

    private static String storedList() {
        // "" when no list has been stored yet.
        return (String) new KeyValueStore(RuntimeEnvironment.getApplication(), PREFS).get(K_LIST, "");
    }

    private File write(String name, String text) throws IOException {
        File file = new File(outside, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
