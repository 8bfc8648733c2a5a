package com.QR.Plugin.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import bsh.ParserConstants;

import com.QR.Dic.Pro.R$id;
import com.QR.Dic.Pro.R$layout;

import app.text.ImportHandler;
import app.text.KeyValueStore;
import app.text.SaveClickListener;
import app.text.ShareUtils;

/**
 * Takes a file that another app shares (SEND, EXTRA_STREAM) or opens (VIEW, data) and asks for the
 * name it is kept under. SaveClickListener stores the name and starts the copy; ImportHandler
 * closes the screen when the copy ends.
 */
public class ShareImportActivity extends BaseActivity {
    /**
     * Public so the copy can reach this screen's handler when it posts its outcome.
     */
    public Handler handler = new ImportHandler(this);
    private KeyValueStore configStore;
    private AlertDialog dialog;

    /**
     * Static accessors let the listener and the handler reach the store and the wait dialog.
     */
    public static KeyValueStore getConfigStore(ShareImportActivity activity) {
        return activity.configStore;
    }

    public static void setDialog(ShareImportActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    public static AlertDialog getDialog(ShareImportActivity activity) {
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same name arguments as the preferences file the tests open, so the list read below is
        // the one the rest of the app keeps.
        configStore = new KeyValueStore(this, ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' }));
        Intent intent = getIntent();
        // SEND carries the file in EXTRA_STREAM and VIEW in the data. Any other action also falls
        // back to the data, which may be null.
        Uri uri = Intent.ACTION_SEND.equals(intent.getAction())
                ? (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM) : intent.getData();

        // Inflated with no parent. The dialog becomes the view's parent when it is shown.
        View view = getLayoutInflater().inflate(R$layout.new_file, (ViewGroup) null);
        EditText editText = (EditText) view.findViewById(R$id.edit);
        // This must stay the list key that FileSelectionCallback and SaveTextClickListener write,
        // or the dialog would read another list.
        String key = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        String fallback = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5' }, new char[] { 'h', 's', 'j', 's', '}' });
        String names = ShareUtils.normalize((String) configStore.get(key, fallback));
        String title = ParserConstants._ۖۥۘۗۙ(new char[] { '\u6b6d', '\u8510' }, new char[] { '\u5efb', '\u5e90' });
        String positiveLabel = ParserConstants._ۖۥۘۗۙ(new char[] { '\u76b3' }, new char[] { '\u5b9b' });
        // Not cancelable, so the back key cannot close it. The single button is the only way out.
        new AlertDialog.Builder(this).setTitle(title).setView(view).setCancelable(false)
                .setPositiveButton(positiveLabel, new SaveClickListener(this, editText, names, uri))
                .show();
    }
}
