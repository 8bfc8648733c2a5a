package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;
import com.QR.Plugin.Activity.AHanMainActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The editor dialog as the main screen opens it on the current dictionary file.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorToolbarDialogTest {
    private File file;
    private AHanMainActivity activity;

    @Before
    public void setUp() throws Exception {
        // This uses the same store and key as DictionaryEntries.dictionary, pointing the current
        // dictionary at dict.txt. It is set before the activity starts, since the dialog opens on
        // the current dictionary file.
        KeyValueStore store = new KeyValueStore(RuntimeEnvironment.getApplication(),
                ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' }));
        store.put(ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' }),
                "dict.txt");
        file = new File(StorageDirs.baseDir, "dict.txt");
        // Writing here and reading back in the tests both use the default charset, so the
        // comparisons do not depend on which charset that is.
        Files.write(file.toPath(), "hello".getBytes(Charset.defaultCharset()));
        activity = Robolectric.setupActivity(AHanMainActivity.class);
    }

    private AlertDialog open() {
        activity.findViewById(R$id.dicFileAttribute).performClick();
        // Idling runs whatever the click queued on the main looper, so the dialog exists before
        // getLatestDialog looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static EditText type(AlertDialog dialog, String text) {
        EditText edit = (EditText) dialog.findViewById(R$id.edit);
        // The caret goes to the end, as a user typing after "hello" would leave it.
        edit.setSelection(edit.length());
        edit.getText().append(text);
        return edit;
    }

    @Test
    public void editsUndoesRedoesAndSavesTheFile() throws Exception {
        AlertDialog dialog = open();
        EditText edit = type(dialog, "!");
        // One undo takes back the whole "!" and leaves nothing more to undo, which is why the
        // button is then disabled.
        dialog.findViewById(R$id.undo).performClick();
        assertEquals("hello", edit.getText().toString());
        assertFalse(dialog.findViewById(R$id.undo).isEnabled());
        dialog.findViewById(R$id.redo).performClick();
        assertEquals("hello!", edit.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the queued save and dismissal run before the file and dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("hello!", new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
    }

    @Test
    public void cancelClosesWithoutSaving() throws Exception {
        AlertDialog dialog = open();
        type(dialog, "!");
        // The negative button must leave the file as written in setUp.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("hello", new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
    }
}
