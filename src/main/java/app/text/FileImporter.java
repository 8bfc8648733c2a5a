package app.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import bsh.ParserConstants;

/**
 * A list of dictionary files to pick from: a tap on an item goes to the item callback; the
 * dictionary list also has a button that imports a new file.
 */
public class FileImporter {
    private final Activity activity;
    private final String title;
    private final String[] items;
    private final DialogInterface.OnClickListener itemCallback;
    private final DialogInterface.OnClickListener importCallback;

    public FileImporter(Activity activity, String title, String[] items, DialogInterface.OnClickListener itemCallback) {
        this(activity, title, items, itemCallback, null);
    }

    public FileImporter(Activity activity, String title, String[] items, DialogInterface.OnClickListener itemCallback,
            DialogInterface.OnClickListener importCallback) {
        this.activity = activity;
        this.title = title;
        this.items = items;
        this.itemCallback = itemCallback;
        this.importCallback = importCallback;
    }

    public void start() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setItems(items, itemCallback);
        if (importCallback != null) {
            // labelled as the name dialog that it opens
            builder.setPositiveButton(ParserConstants._ۖۥۘۗۙ(new char[] { '\u6b6d', '\u8510' }, new char[] { '\u5efb', '\u5e90' }), importCallback);
        }
        builder.create().show();
    }
}
