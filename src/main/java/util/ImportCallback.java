package util;

import android.content.DialogInterface;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * The import button of the dictionary list: asks for the new file's name, then the chooser
 * brings the file in.
 */
public class ImportCallback implements DialogInterface.OnClickListener {
    private final AHanMainActivity activity;

    public ImportCallback(AHanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which are ignored, so any button bound here opens the name dialog.
        activity.showNameDialog();
    }
}
