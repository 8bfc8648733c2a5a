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
    private final String name;

    public SaveClickListener(ShareImportActivity activity, EditText text, String name, Uri uri) {
        this.activity = activity;
        this.text = text;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String input = text.getText().toString();
        String json = ShareUtils.withValue(name, input);
        String id = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'},
                new char[]{'h', 'M', 'h', 'F', '{'});
        String file = new File(StorageDirs.baseDir, input).getAbsolutePath();
        KeyValueStore ref = ShareImportActivity.getConfigStore(activity);
        ref.put(id, json);
        String message = ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{});
        ShareImportActivity.setDialog(activity, DialogFactory.createDialog(activity, message));
        ShareImportActivity.getDialog(activity).show();
        {
            String action = ParserConstants._ۖۥۘۗۙ(new char[]{},
                    new char[]{});
            Intent intent = new Intent(action);
            activity.sendBroadcast(intent);
        }
        {
            UriFileCopier task = new UriFileCopier(activity.handler, activity, uri, new File(file));
            new Thread(task).start();
        }
        dialog.dismiss();
    }
}
