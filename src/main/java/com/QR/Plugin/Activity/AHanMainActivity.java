/*
 * Runs an Android screen whose settings live in a KeyValueStore that onCreate creates and every
 * other method here shares. Most methods read one of a few stored strings, then split it, parse it
 * as JSON or use it as a file name, and either pass the result to dialog and importer helpers or
 * return it to the MainActivity methods they override. Dialog methods only build views; listener
 * objects that receive the activity and the views or values they need do the follow-up work. File
 * copies run on a new thread and report through importHandler, so pendingFile must be set through
 * setPendingFile before copyUri is called.
 */
package com.QR.Plugin.Activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;
import com.QR.Dic.Pro.R$layout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.text.LogCollector;
import util.CancelClickListener;
import util.TextEntryClickListener;
import util.SaveClickListener;
import util.DeleteClickListener;
import util.ChoiceListener;
import util.DismissClickListener;
import util.ConfirmClickListener;
import util.SelectionCallback;
import util.ImportCallback;
import app.text.ShareTextClickListener;
import util.SaveTextClickListener;
import util.FileSelectionCallback;
import util.ImportReceiver;
import util.ImportHandler;
import util.UiHandler;
import app.text.EditorToolbarDialog;
import app.text.FileImporter;
import app.text.FileTextReader;
import app.text.ShareUtils;
import app.text.UriFileCopier;
import app.text.StorageDirs;
import app.text.KeyValueStore;
import app.text.StringSplitter;
import app.text.ToastUtils;
import app.text.AssetReader;
import app.text.PackageInfoUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class AHanMainActivity extends MainActivity {
    /**
     * Created in onCreate before super.onCreate runs; every read and write of stored settings in
     * this class goes through this one instance.
     */
    public KeyValueStore keyValueStore;
    public static int sCounter = 0;
    /**
     * Replaced by each call of showChoiceDialog and showListEditor; showNameDialog and
     * showInfoDialog keep their dialogs in local variables instead.
     */
    private AlertDialog alertDialog;
    /**
     * Built at field initialisation with this activity and registered in onCreate, so its import
     * broadcasts can reach the activity from that point on.
     */
    BroadcastReceiver importReceiver = new ImportReceiver(this);
    /**
     * Passed to every UriFileCopier so the background copy thread has a handler, bound to this
     * activity, to report through.
     */
    Handler importHandler = new ImportHandler(this);
    public Handler uiHandler = new UiHandler(this);
    /**
     * Read only when copyUri builds its copier, so a later change does not affect a copy that is
     * already running.
     */
    private File pendingFile;

    /**
     * Static accessors let helper classes that hold the activity read and replace pendingFile
     * without a public field.
     */
    public static File getPendingFile(AHanMainActivity activity) {
        return activity.pendingFile;
    }

    public static void setPendingFile(AHanMainActivity activity, File file) {
        activity.pendingFile = file;
    }

    @Override
    public void copyUri(Uri uri, String name) {
        // The copier receives the pending file as it is at this moment; the name argument is not
        // passed on.
        UriFileCopier copier = new UriFileCopier(importHandler, this, uri, this.pendingFile);
        // The copy runs off the calling thread, so this method returns before the copy finishes.
        new Thread(copier).start();
    }

    @Override
    public void showFilePicker() {
        String title = ParserConstants._ۖۥۘۗۙ(new char[] { '\u9ed4', '\u71cb', '\u8510' }, new char[] { '\u62e8', '\u8f92', '\u5e96' });
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String listFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        // If nothing is stored under the key, the fallback string is used, so the split below
        // always has a string to work on.
        String list = (String) this.keyValueStore.get(listKey, listFallback);
        String separator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
        // The names shown by the importer come from the stored string, while the callback below
        // gets the set from ShareUtils, so the two lists can differ in length and order.
        String[] names = StringSplitter.split(list, separator);
        Set<String> fileSet = ShareUtils.readSet(this.keyValueStore);
        // The set is copied into a list so the callback can look items up by position.
        List<String> files = new ArrayList<String>(fileSet);
        FileSelectionCallback callback = new FileSelectionCallback(this, files);
        new FileImporter(this, title, names, callback).start();
    }

    @Override
    public void showFileList() {
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String listFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        String storedValue = (String) this.keyValueStore.get(listKey, listFallback);
        // If the store returns null here, a long toast is shown and no importer starts.
        if (storedValue == null) {
            String toastText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u8d6a', '\u8510', '\u51df' }, new char[] { '\u53d7', '\u5e90', '\u5e3d' });
            ToastUtils.show(this, toastText, Toast.LENGTH_LONG);
            return;
        }
        Set<String> fileSet = ShareUtils.readSet(this.keyValueStore);
        List<String> files = new ArrayList<String>(fileSet);
        SelectionCallback callback = new SelectionCallback(this, files);
        ImportCallback importCallback = new ImportCallback(this);
        String title = ParserConstants._ۖۥۘۗۙ(new char[] { '\u9ed4', '\u6822', '\u8510' }, new char[] { '\u62e8', '\u6361', '\u5e96' });
        // Here the shown names and the callback's list are the same list in the same order, so a
        // position in one is the same position in the other.
        String[] names = files.toArray(new String[files.size()]);
        new FileImporter(this, title, names, callback, importCallback).start();
    }

    public void showNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = ParserConstants._ۖۥۘۗۙ(new char[] { '\u6b6d', '\u8510' }, new char[] { '\u5efb', '\u5e90' });
        AlertDialog.Builder titledBuilder = builder.setTitle(title);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R$layout.new_file, null);
        EditText nameField = (EditText) view.findViewById(R$id.edit);

        String textKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String textFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        Object textValue = keyValueStore.get(textKey, textFallback);
        // The stored string, with its fallback, is normalised by ShareUtils and handed to the
        // listener together with the text field.
        String names = ShareUtils.normalize((String) textValue);
        String positiveLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u76b3' }, new char[] { '\u5b9b' });
        AlertDialog.Builder dialogBuilder
                = titledBuilder.setView(view).setCancelable(false)
                .setPositiveButton(positiveLabel, new ShareTextClickListener(this, nameField, names));
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    @Override
    public void showChoiceDialog() {
        String[] stringList = new String[4];
        // The same array is given to the dialog and to ConfirmClickListener; the platform dialog
        // writes each tick into it, so the listener sees the user's choices when it runs.
        boolean[] checked = new boolean[] { false, false, false, false };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String titleText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u6c8e' }, new char[] { '\u5304' });
        stringList[0] = ParserConstants._ۖۥۘۗۙ(new char[] { '\u8510', '\u6bad' }, new char[] { '\u5e92', '\u636d' });
        stringList[1] = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e9f', '\u0e95', '\u69f1' }, new char[] { 'R', '\u8119' });
        stringList[2] = ParserConstants._ۖۥۘۗۙ(new char[] { '\u8510', '\u6b5a' }, new char[] { '\u5e92', '\u4ef5' });
        stringList[3] = ParserConstants._ۖۥۘۗۙ(new char[] { '\u68f2', '\u5c7d', '\u8510' }, new char[] { '\u5427', '\u5bc5', '\u5e96' });

        AlertDialog.Builder builder1 = builder.setTitle(titleText);
        AlertDialog.Builder builder2 = builder1.setCancelable(false);
        // The four labels and the four flags match by index, so stringList and checked must keep
        // the same length.
        AlertDialog.Builder builder3 = builder2.setMultiChoiceItems(stringList, checked, new ChoiceListener(this));

        String negativeLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u5d0b' }, new char[] { '\u6d89' });
        AlertDialog.Builder builder4 = builder3.setNegativeButton(negativeLabel, new DismissClickListener(this));

        String positiveLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u76b3' }, new char[] { '\u5b9b' });
        AlertDialog.Builder builder5 = builder4.setPositiveButton(positiveLabel, new ConfirmClickListener(this, stringList, checked));
        AlertDialog alertDialog1 = builder5.create();
        // Stored in the field before show so that other code holding the activity can reach the
        // dialog that is open.
        this.alertDialog = alertDialog1;
        this.alertDialog.show();
    }

    @Override
    public void showListEditor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = ParserConstants._ۖۥۘۗۙ(new char[] { '\u8510', '\u8332', '\u6b5a', '\u0ef5', '\u8691', '\u51dd' }, new char[] { '\u5e92', '\u5f87', '\u4ef3', '\u6365', '\u969d', '"' });
        AlertDialog.Builder titledBuilder = builder.setTitle(title);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R$layout.editdialog, null);
        EditText listField = (EditText) view.findViewById(R$id.edit);
        Button addFilesButton = (Button) view.findViewById(R$id.acq);

        String textKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String textFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        Object textValue = keyValueStore.get(textKey, textFallback);
        String names = ShareUtils.normalize((String) textValue);
        // The field starts with the normalised stored string, so Save writes back whatever the
        // user changed in it.
        listField.setText(names);
        // The extra button gets the same EditText, so its listener can work on the text before
        // Save is pressed.
        addFilesButton.setOnClickListener(new TextEntryClickListener(this, listField));
        String negativeLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u5d0b' }, new char[] { '\u6d89' });
        String positiveLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u76b3' }, new char[] { '\u5b9b' });
        AlertDialog.Builder dialogBuilder = titledBuilder.setView(view).setCancelable(false)
                .setNegativeButton(negativeLabel, new CancelClickListener(this))
                .setPositiveButton(positiveLabel, new SaveTextClickListener(this, listField));
        this.alertDialog = dialogBuilder.create();
        this.alertDialog.show();
    }

    public void showInfoDialog() {
        String infoText = AssetReader.readAsset(this, ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ea9', '\u0ead', '\u0ea9', '\u0ea9' }, new char[] { 'h', '-', '}' }));
        int versionCode = PackageInfoUtils.getVersionCode(this);
        // Appending the version code means a new version shows the dialog again even when the
        // asset text is the same; for example, text "abc" and version 3 give "abc3", whose
        // hashCode is 2987025.
        String currentContent = new StringBuffer().append(infoText).append(versionCode).toString();
        String lastHashKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb3', '\u0eb0', '\u0eaf' }, new char[] { 'n', 'l', '`' });
        // The default is 0, so on first launch the dialog is skipped only in the rare case that
        // the content also hashes to 0.
        Object lastHashSource = keyValueStore.get(lastHashKey, 0);
        int lastHash = (Integer) lastHashSource;
        // the dialog is skipped while the text and version code match the stored hash
        if (lastHash == currentContent.hashCode()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        LinearLayout view = (LinearLayout) inflater.inflate(R$layout.nomore, null);
        CheckBox noMoreBox = (CheckBox) view.findViewById(R$id.nomore);
        TextView infoView = (TextView) view.findViewById(R$id.text);
        infoView.setText(infoText);
        String title = ParserConstants._ۖۥۘۗۙ(new char[] { '\u5118' }, new char[] { '\u770a' });
        builder.setTitle(title);
        builder.setView(view);
        String positiveLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u76b3' }, new char[] { '\u5b9b' });
        // The listener receives the check box, the text and the version code, which are the inputs
        // to the hash compared above.
        builder.setPositiveButton(positiveLabel, new SaveClickListener(this, noMoreBox, infoText, versionCode));
        String negativeLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u5d0b' }, new char[] { '\u6d89' });
        builder.setNegativeButton(negativeLabel, new DeleteClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public String getHost() {
        char[] chars = { '\u0e95', '\u0eae' };
        char[] keys = { 'n', 'w' };
        String storedKey = ParserConstants._ۖۥۘۗۙ(chars, keys);
        String storedFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eec', '\u0eec', '\u0eed', '\u0ee8', '\u0eed' }, new char[] { '8', '2', '=', '6', ';' });
        // Returns the stored string or the fallback; a value of another type stored under this key
        // fails the cast.
        Object storedValue = keyValueStore.get(storedKey, storedFallback);
        return (String) storedValue;
    }

    @Override
    public String getAdministrators() {
        char[] chars = { '\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf', '\u0ea9', '\u0eaf' };
        char[] keys = { 'e', 'j', 'l', 's', 'h', 'd' };
        String textKey = ParserConstants._ۖۥۘۗۙ(chars, keys);
        String textFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e86' }, new char[] { '\\' });
        // The value is returned as stored; toggleAdministrator parses this same key as a JSON
        // array.
        Object textValue = keyValueStore.get(textKey, textFallback);
        return (String) textValue;
    }

    @Override
    public String readIntroduction() {
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String listFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        Object listValue = keyValueStore.get(listKey, listFallback);
        String listContent = (String) listValue;
        // A null from the store returns the value built from two empty arrays and reads no file.
        if (listContent == null) {
            return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        }
        String separator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
        String[] stringArray = StringSplitter.split(listContent, separator);
        int stringLength = stringArray.length;
        // the first listed name is used, otherwise the fallback name
        String fileName;
        if (stringLength > 0) {
            // Only the first entry after the split is used; for example, two names joined by the
            // separator resolve to the first name under StorageDirs.baseDir.
            fileName = stringArray[0];
        } else {
            fileName = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        }
        // The name is resolved against StorageDirs.baseDir, so a relative name ends up inside that
        // directory.
        File storageDir = StorageDirs.baseDir;
        File targetFile = new File(storageDir, fileName);
        String targetPath = targetFile.getAbsolutePath();
        FileTextReader fileReader = new FileTextReader(targetPath);
        return fileReader.readText();
    }

    /**
     * This works the same way as readIntroduction but returns describe from the same file.
     */
    @Override
    public String describeFile() {
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String listFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        Object listValue = keyValueStore.get(listKey, listFallback);
        String listContent = (String) listValue;
        // As in readIntroduction, a null from the store skips the file and returns the value built
        // from two empty arrays.
        if (listContent == null) {
            return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        }
        String separator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
        String[] stringArray = StringSplitter.split(listContent, separator);
        // The path resolution matches readIntroduction, so both methods work on the same file.
        File storageDir = StorageDirs.baseDir;
        int stringLength = stringArray.length;
        // the first listed name is used, otherwise the fallback name
        String fileName;
        if (stringLength > 0) {
            fileName = stringArray[0];
        } else {
            fileName = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        }
        File targetFile = new File(storageDir, fileName);
        String targetPath = targetFile.getAbsolutePath();
        FileTextReader fileReader = new FileTextReader(targetPath);
        // Only the final call differs from readIntroduction.
        return fileReader.describe();
    }

    @Override
    public void toggleAdministrator(String rawContent) {
        try {
            String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf', '\u0ea9', '\u0eaf' }, new char[] { 'e', 'j', 'l', 's', 'h', 'd' });
            String listFallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e86' }, new char[] { '\\' });
            Object storedList = keyValueStore.get(listKey, listFallback);
            String storedContent = (String) storedList;
            // A stored string that is not a JSON array makes this constructor throw, which the
            // outer catch turns into no change.
            JSONArray entries = new JSONArray(storedContent);

            // an entry equal to the argument is removed (the last match), otherwise the argument is added
            boolean notFound = true;
            int foundIndex = 0;
            // The loop keeps running after a match, so foundIndex ends as the last matching index;
            // getString turns numbers into text, so the longs added below can match their text
            // form.
            for (int i = 0; i < entries.length(); i++) {
                try {
                    String entry = entries.getString(i);
                    if (entry.equals(rawContent)) {
                        notFound = false;
                        foundIndex = i;
                    }
                } catch (JSONException jsonException) {
                    // entries that cannot be read as strings are skipped
                }
            }

            if (!notFound) {
                // For example, stored [5,7] and argument "7" match at index 1, and [5] is saved.
                entries.remove(foundIndex);
                String toastText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u7726', '\u6ccd' }, new char[] { '\u9665', '\u529c' });
                ToastUtils.show(this, toastText, Toast.LENGTH_LONG);
            } else if (rawContent != null && !rawContent.equals(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]))) {
                // A non-numeric argument throws here, so no toast is shown and the outer catch
                // skips the save; for example, "12" with stored [5] saves [5,12].
                long id = Long.parseLong(rawContent);
                entries.put(id);
                String toastText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u8563', '\u6ccd' }, new char[] { '\u7f6f', '\u529c' });
                ToastUtils.show(this, toastText, Toast.LENGTH_LONG);
            } else {
                String toastText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u814e', '\u40d0', '\u40e7' }, new char[] { '\u5164', '\u80fe', '\u7a7f' });
                ToastUtils.show(this, toastText, Toast.LENGTH_LONG);
            }

            // The array is written back on every path that reaches here, including the
            // empty-argument toast, where it is saved unchanged.
            KeyValueStore saveStore = this.keyValueStore;
            String saveKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e9c', '\u0eb0', '\u0eb3', '\u0eae', '\u0eaf', '\u0ea9', '\u0eaf' }, new char[] { 'e', 'j', 'l', 's', 'h', 'd' });
            String arrayContent = entries.toString();
            saveStore.put(saveKey, arrayContent);
        } catch (Exception exception) {
            // any failure leaves the stored list as it was
            return;
        }
    }

    @Override
    public void toggleHost(String rawValue) {
        String entryKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e95', '\u0eae' }, new char[] { 'n', 'w' });
        String entryFallback = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        // The cast and equals need a String in the store; a null argument never matches, so it
        // takes the save branch.
        Object storedValue = keyValueStore.get(entryKey, entryFallback);
        // storing the current value again clears it
        if (((String) storedValue).equals(rawValue)) {
            KeyValueStore clearStore = this.keyValueStore;
            String clearKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e95', '\u0eae' }, new char[] { 'n', 'w' });
            String emptyValue = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            clearStore.put(clearKey, emptyValue);
            String toastText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u7726', '\u6ccd' }, new char[] { '\u9665', '\u529c' });
            ToastUtils.show(this, toastText, Toast.LENGTH_LONG);
        } else {
            KeyValueStore saveStore = this.keyValueStore;
            String saveKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e95', '\u0eae' }, new char[] { 'n', 'w' });
            saveStore.put(saveKey, rawValue);
            String toastText = ParserConstants._ۖۥۘۗۙ(new char[] { '\u8563', '\u6ccd' }, new char[] { '\u7f6f', '\u529c' });
            ToastUtils.show(this, toastText, Toast.LENGTH_LONG);
        }
    }

    @Override
    public String getPath() {
        StringBuilder builder = new StringBuilder();
        // The result starts with the base directory and a separator even when the set is empty,
        // since the loop then never runs.
        builder.append(StorageDirs.baseDir);
        String firstSeparator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
        builder.append(firstSeparator);
        Set<String> names = ShareUtils.readSet(this.keyValueStore);
        Iterator<String> iterator = names.iterator();
        int count = names.size();
        // For an empty set this is -1, which the loop never reaches.
        int lastIndex = count - 1;
        int index = 0;
        // entries are numbered from 1 and joined with the separator
        while (iterator.hasNext()) {
            String itemName = iterator.next();
            StringBuffer entryBuffer = new StringBuffer();
            // Numbering starts at 1, so two names a and b give the base, a separator, 1 plus the
            // mark plus a, a separator, then 2 plus the mark plus b; the order is whatever the
            // set's iterator gives.
            StringBuffer numberBuffer = new StringBuffer().append(index + 1);
            String mark = ParserConstants._ۖۥۘۗۙ(new char[] { '\uf1c7' }, new char[0]);
            String number = numberBuffer.append(mark).toString();
            String itemEntry = entryBuffer.append(number).append(itemName).toString();
            builder.append(itemEntry);
            // The separator goes only between entries, so none follows the last one.
            if (index < lastIndex) {
                String separator = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ed7' }, new char[0]);
                builder.append(separator);
            }
            index++;
        }
        return builder.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String mainPackage = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ebe', '\u0eb0', '\u0ebc', '\u0eb9', '\u0ef3', '\u0eb4' }, new char[] { 'n', '-', 'l', 'b', '|' });
        // Started before the store and before super.onCreate, so it is in place for all later
        // setup.
        LogCollector.init(this, mainPackage);
        // Created before super.onCreate so that any overridden getter called during the parent's
        // setup finds a store instead of null.
        this.keyValueStore = new KeyValueStore(this, ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' }));
        // The layout is set up by the parent here, so findViewById below must come after this
        // call.
        super.onCreate(savedInstanceState);
        String actionImport = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0ebe', '\u0eb0', '\u0ebf', '\u0eb2', '\u0eb9', '\u0ebc', '\u0ea9', '\u0ebc', '\u0ea9', '\u0eb2' }, new char[] { 'n', '-', 'w', 'f', 'j', 'x', '#', 'l', 'x', '}' });
        IntentFilter importFilter = new IntentFilter(actionImport);
        // The receiver is registered with the filter for this single action, so only broadcasts
        // carrying that action reach ImportReceiver. Only this app sends it, so it is not exported
        // (targetSdk 34 asks for the flag).
        registerReceiver(importReceiver, importFilter, RECEIVER_NOT_EXPORTED);
        // A tap on the dictionary file's line (dicFileAttribute) opens the first listed file,
        // the one the screen describes, in the editor dialog.
        findViewById(2131165211).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty set leaves the tap with no effect; otherwise the set's first name is
                // resolved under StorageDirs.baseDir.
                Iterator<String> names = ShareUtils.readSet(keyValueStore).iterator();
                if (names.hasNext()) {
                    new EditorToolbarDialog(AHanMainActivity.this, new File(StorageDirs.baseDir, names.next())).show();
                }
            }
        });
        // Runs last, after the receiver and listener are in place; it returns at once when the
        // stored hash matches.
        showInfoDialog();
    }
}
