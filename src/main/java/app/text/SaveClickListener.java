/*
 * Handles a dialog button that saves shared content under a name the user typed. It stores an
 * updated name list in the activity's config store and shows a new dialog built by DialogFactory.
 * It then sends a broadcast, starts a background copy from uri into a file under
 * StorageDirs.baseDir named by the input, and finally dismisses the clicked dialog.
 */
package app.text;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import bsh.ParserConstants;

import com.QR.Plugin.Activity.ShareImportActivity;

import java.io.File;

public class SaveClickListener implements DialogInterface.OnClickListener {

    private final ShareImportActivity activity;
    private final Uri uri;
    private final EditText text;
    private final String names;

    public SaveClickListener(ShareImportActivity activity, EditText text, String names, Uri uri) {
        this.activity = activity;
        this.text = text;
        this.names = names;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String input = text.getText().toString();
        // ShareUtils.withValue merges the input into the existing names, and its result replaces
        // what is stored under listKey.
        String newNames = ShareUtils.withValue(names, input);
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'},
                new char[]{'h', 'M', 'h', 'F', '{'});
        String path = new File(StorageDirs.baseDir, input).getAbsolutePath();
        KeyValueStore store = ShareImportActivity.getConfigStore(activity);
        store.put(listKey, newNames);
        String message = ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{});
        // The dialog is stored on the activity first so that getDialog returns it on the next
        // line.
        ShareImportActivity.setDialog(activity, DialogFactory.createDialog(activity, message));
        ShareImportActivity.getDialog(activity).show();
        {
            String action = ParserConstants._ۖۥۘۗۙ(new char[]{},
                    new char[]{});
            Intent intent = new Intent(action);
            activity.sendBroadcast(intent);
        }
        {
            UriFileCopier task = new UriFileCopier(activity.handler, activity, uri, new File(path));
            // The copy runs on its own thread, so onClick returns without waiting for it to
            // finish.
            new Thread(task).start();
        }
        dialog.dismiss();
    }
}
