package app.text;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import bsh.ParserConstants;

import com.QR.Plugin.Activity.AHanMainActivity;

import java.io.File;

/**
 * Dialog click handler that saves the typed text, hands a file path built from it to PathHandler,
 * then offers a chooser for a typed intent.
 */
public class ShareTextClickListener implements DialogInterface.OnClickListener {

    private final AHanMainActivity mainActivity;
    private final EditText editText;
    private final String names;

    public ShareTextClickListener(AHanMainActivity mainActivity, EditText editText, String names) {
        this.mainActivity = mainActivity;
        this.editText = editText;
        this.names = names;
    }

    /**
     * Static accessor that gives code outside this listener access to the activity it was built
     * with.
     */
    static AHanMainActivity getMainActivity(ShareTextClickListener listener) {
        return listener.mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Text is read once here, and the same value is used for both the stored entry and the
        // file path.
        Editable editable = editText.getText();
        String text = editable.toString();

        // Store the list with the typed name under its key
        KeyValueStore keyValueStore = mainActivity.keyValueStore;
        String key = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'},
                new char[]{'h', 'M', 'h', 'F', '{'});
        String newNames = ShareUtils.withValue(names, text);
        keyValueStore.put(key, newNames);

        File dir = StorageDirs.baseDir;
        // The raw text becomes a file name under StorageDirs.baseDir, so any separator characters in
        // it add subdirectories to the path.
        String path = new File(dir, text).getAbsolutePath();
        // Runs before the chooser starts, so it happens even when no activity can take the intent.
        PathHandler.setPendingFile(mainActivity, path, 1);

        String action = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0eb9', '\u0eb2', '\u0eb9', '\u0eb4',
                '\u0ea9', '\u0eb3', '\u0ef3', '\u0ebe', '\u0eb4', '\u0eb3', '\u0e9a', '\u0e89', '\u0e9e',
                '\u0e93', '\u0e98', '\u0e89'},
                new char[]{'o', 'q', 'l', ')', 'g', 'n', 'y', 'n', 'e', '|', ';', 'R', 'F', 'T', 'I', 'Q'});
        Intent intent = new Intent(action);
        String type = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef7', '\u0ef7'}, new char[]{'.'});
        intent.setType(type);
        String category = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0eb9', '\u0eb2', '\u0eb9', '\u0eb4',
                '\u0ea9', '\u0eb3', '\u0ef3', '\u0ebc', '\u0eb8', '\u0eb2', '\u0ea4', '\u0e92', '\u0e98',
                '\u0e9c', '\u0e91'},
                new char[]{'o', 'q', 'l', ')', 'g', 'n', 'y', 'l', 'e', 't', 'g', '9', 'I', 'U', '_', 'Z'});
        intent.addCategory(category);

        // If no activity can start the chooser, a short toast is shown instead of letting
        // ActivityNotFoundException end the click.
        try {
            String title = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9e', '\u0eb2', '\u0eae', '\u0efd', '\u0eb4',
                    '\u0eb8'}, new char[]{'i', 'l', '`', 'A', 'e'});
            Intent chooser = Intent.createChooser(intent, title);
            mainActivity.startActivityForResult(chooser, AHanMainActivity.requestCode);
        } catch (ActivityNotFoundException e) {
            String message = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8d', '\u0eb8', '\u0eae', '\u0efd', '\u0eb3', '\u0ea9',
                    '\u0eb1', '\u0efd', '\u0efd', '\u0eb4', '\u0eb8', '\u0e90', '\u0eb3', '\u0eba', '\u0eaf'},
                    new char[]{'m', 'b', '`', 'n', 'z', 'j', 'a', 'n', 'W', '\u007f', '5', 'v', 'x', '~', '3'});
            Toast toast = Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT);
            toast.show();
        }

        // Reached on both the success and failure paths, so the dialog always closes after a
        // click.
        dialog.dismiss();
    }
}
