package util;

import android.content.DialogInterface;
import android.widget.EditText;

import bsh.ParserConstants;

import com.QR.Plugin.Activity.AHanMainActivity;

import app.text.ShareUtils;

/**
 * OK of the list editor: stores the typed list of dictionary files and shows the new state.
 */
public class SaveTextClickListener implements DialogInterface.OnClickListener {
    private final AHanMainActivity activity;
    private final EditText editText;

    public SaveTextClickListener(AHanMainActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same list key that FileSelectionCallback and ShareImportActivity use.
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        // Normalized before storing, so every reader gets the same form that ShareImportActivity
        // gets from ShareUtils.normalize.
        activity.keyValueStore.put(listKey, ShareUtils.normalize(editText.getText().toString()));
        activity.refresh();
    }
}
