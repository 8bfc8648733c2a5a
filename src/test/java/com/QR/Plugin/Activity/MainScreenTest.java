package com.QR.Plugin.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;
import com.QR.Dic.Pro.R$style;

import app.text.StorageDirs;

/**
 * The main screen as the manifest starts it: its values, its buttons and the dialogs they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * PREFS and K_LIST are built from the same char arrays that Start passes to KeyValueStore, so
     * both files must change together.
     */
    private static final String PREFS = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' });
    private static final String K_LIST = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
    private static final String K_ADMIN = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf', '\u0ea9', '\u0eaf' }, new char[] { 'e', 'j', 'l', 's', 'h', 'd' });
    private static final String SEP = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
    private static final String MARK = ParserConstants._ۖۥۘۗۙ(new char[] { '\uf1c7' }, new char[0]);
    private static final String ACTION_IMPORT = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ebe', '\u0eb0', '\u0ebf', '\u0eb2', '\u0eb9', '\u0ebc', '\u0ea9', '\u0ebc', '\u0ea9', '\u0eb2' }, new char[] { 'n', '-', 'w', 'f', 'j', 'x', '#', 'l', 'x', '}' });

    @Test
    public void masterIdIsSetThenClearedByTheSameId() {
        // No list is stored, so the master id starts empty. The same button sets an id and clears
        // it when given the id already shown.
        AHanMainActivity main = launch();
        type(main, R$id.HostText, "10001");
        main.findViewById(R$id.AddRemovalHost).performClick();
        assertEquals("10001", text(main, R$id.HostTextData));

        main.findViewById(R$id.AddRemovalHost).performClick();
        assertEquals("", text(main, R$id.HostTextData));
    }

    @Test
    public void administratorIsAddedThenRemovedAndBadInputChangesNothing() {
        // the stored default is a hidden constant, so the test starts from a stored list
        prefs().edit().putString(K_ADMIN, "[7]").commit();
        AHanMainActivity main = launch();
        type(main, R$id.AdministratorText, "42");
        main.findViewById(R$id.AddRemovalAdministrator).performClick();
        // Ids are appended in entry order, with a comma and no space.
        assertEquals("[7,42]", text(main, R$id.AdministratorTextData));

        main.findViewById(R$id.AddRemovalAdministrator).performClick();
        assertEquals("[7]", text(main, R$id.AdministratorTextData));

        // Input that is not a number leaves the stored list as it was.
        type(main, R$id.AdministratorText, "x");
        main.findViewById(R$id.AddRemovalAdministrator).performClick();
        assertEquals("[7]", text(main, R$id.AdministratorTextData));
    }

    @Test
    public void noticeShowsAtEachStartUntilDontShowAgainIsTicked() {
        launch();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        click(first, DialogInterface.BUTTON_POSITIVE);

        launch();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // Each launch builds its own notice until the box is ticked, so the second dialog must be
        // a new one.
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        ((CheckBox) second.findViewById(R$id.nomore)).setChecked(true);
        click(second, DialogInterface.BUTTON_POSITIVE);

        // After reset, null proves the third launch made no dialog at all; a dialog left from an
        // earlier launch would otherwise still be the latest.
        ShadowAlertDialog.reset();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void listEditorFromPackFetchesTheFolderFilesAndSavesTheList() throws IOException {
        // Entries are joined by SEP, so "a" SEP "b" is a two-entry list.
        prefs().edit().putString(K_LIST, "a" + SEP + "b").commit();
        AHanMainActivity main = launch();
        // This file is created after launch, so only the acq button can bring it into the editor
        // text.
        new File(StorageDirs.baseDir, "c").createNewFile();

        AlertDialog editor = pick(main, 2);
        EditText edit = editor.findViewById(R$id.edit);
        assertEquals("a" + SEP + "b", edit.getText().toString());
        editor.findViewById(R$id.acq).performClick();
        // acq appends folder files not already in the list: a, b, then c.
        assertEquals("a" + SEP + "b" + SEP + "c", edit.getText().toString());
        edit.setText("c" + SEP + "a");
        click(editor, DialogInterface.BUTTON_POSITIVE);

        assertEquals("c" + SEP + "a", prefs().getString(K_LIST, null));
        // The path view shows the folder, then each entry as SEP, its 1-based place, MARK and its
        // name. For c then a: baseDir SEP 1 MARK c SEP 2 MARK a.
        assertEquals(StorageDirs.baseDir + SEP + "1" + MARK + "c" + SEP + "2" + MARK + "a", text(main, R$id.path));
        // The first entry of the saved list is the dictionary this view describes.
        assertTrue(text(main, R$id.dicFileAttribute).contains("c" + SEP));
    }

    @Test
    public void cancelledListEditorAndChoiceDialogChangeNothing() {
        prefs().edit().putString(K_LIST, "a" + SEP + "b").commit();
        AHanMainActivity main = launch();

        AlertDialog editor = pick(main, 2);
        ((EditText) editor.findViewById(R$id.edit)).setText("z");
        click(editor, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("a" + SEP + "b", prefs().getString(K_LIST, null));

        main.findViewById(R$id.Pack).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Ticking an option and then pressing negative must open nothing. The choice dialog stays
        // the latest one, only closed.
        shadowOf(choice).clickOnItem(0);
        click(choice, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(choice.isShowing());
        assertEquals(choice, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dictionaryPickedFromPackBecomesTheCurrentOne() {
        prefs().edit().putString(K_LIST, "a" + SEP + "b").commit();
        AHanMainActivity main = launch();

        AlertDialog picker = pick(main, 0);
        // The picker offers one item per list entry.
        assertEquals(2, shadowOf(picker).getItems().length);
        shadowOf(picker).clickOnItem(1);
        // Work from the item click is posted, so the looper is run before checking.
        shadowOf(Looper.getMainLooper()).idle();

        // The picked entry moves to the front, and the others keep their order.
        assertEquals("b" + SEP + "a", prefs().getString(K_LIST, null));
        assertTrue(text(main, R$id.dicFileAttribute).contains("b" + SEP));
    }

    @Test
    public void dictionaryListFromPackOffersTheNameDialogThatStartsTheChooser() {
        prefs().edit().putString(K_LIST, "a").commit();
        AHanMainActivity main = launch();

        AlertDialog list = pick(main, 1);
        assertEquals("a", shadowOf(list).getItems()[0]);
        click(list, DialogInterface.BUTTON_POSITIVE);

        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(name).isCancelable());
        ((EditText) name.findViewById(R$id.edit)).setText("new.txt");
        click(name, DialogInterface.BUTTON_POSITIVE);

        // The chooser is started for a result with MainActivity.requestCode, and the typed name is
        // appended to the list.
        assertEquals(MainActivity.requestCode, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals("a" + SEP + "new.txt", prefs().getString(K_LIST, null));
    }

    @Test
    public void importBroadcastRefreshesTheScreen() {
        AHanMainActivity main = launch();
        // The list changes after launch, so only the broadcast's refresh can make the new entry
        // appear.
        prefs().edit().putString(K_LIST, "shared.txt").commit();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ACTION_IMPORT));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StorageDirs.baseDir + SEP + "1" + MARK + "shared.txt", text(main, R$id.path));
    }

    @Test
    public void themeFollowsNightMode() {
        assertEquals(R$style.AppTheme, (int) shadowOf(launch()).callGetThemeResId());
        // "+night" adds night mode to the current qualifiers, and only activities launched after
        // it see it.
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(R$style.AppTheme_Dark, (int) shadowOf(launch()).callGetThemeResId());
    }

    /** Starts the manifest's launcher activity. */
    private static AHanMainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This fails the whole class if the manifest's launcher stops being AHanMainActivity.
        assertEquals(AHanMainActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the start notice is
        // already up.
        return Robolectric.buildActivity(AHanMainActivity.class, intent).setup().get();
    }

    /** Pack, then tick one option of the choice dialog and confirm; returns the dialog it opens. */
    private static AlertDialog pick(Activity main, int option) {
        main.findViewById(R$id.Pack).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The four options, as these tests use them: 0 the picker, 1 the list, 2 the editor.
        assertEquals(4, choice.getListView().getCount());
        shadowOf(choice).clickOnItem(option);
        click(choice, DialogInterface.BUTTON_POSITIVE);
        AlertDialog opened = ShadowAlertDialog.getLatestAlertDialog();
        // This proves confirming opened a new dialog rather than leaving the choice as the latest.
        assertNotSame(choice, opened);
        return opened;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dismissing a dialog and opening the next one are posted, so the looper must run before
        // the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
