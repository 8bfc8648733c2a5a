package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.QR.Plugin.Activity.AHanMainActivity;

import app.text.ToastUtils;
import app.text.UriFileCopier;

/**
 * Outcome of a copy started by copyUri: 0 when the file is in, -1 when it failed. Either way the
 * message text is shown; after a success the main screen shows the new file.
 */
public class ImportHandler extends Handler {
    private final AHanMainActivity activity;

    public ImportHandler(AHanMainActivity activity) {
        // Bound to the main looper, so the toasts and refresh run on the UI thread whichever
        // thread posts.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Both outcomes act the same way, and other what values are ignored. A null obj is shown
        // as the text "null".
        switch (msg.what) {
            case UriFileCopier.MSG_DONE:
                ToastUtils.show(activity, String.valueOf(msg.obj), Toast.LENGTH_LONG);
                activity.refresh();
                break;
            case UriFileCopier.MSG_FAILED:
                ToastUtils.show(activity, String.valueOf(msg.obj), Toast.LENGTH_LONG);
                activity.refresh();
                break;
        }
    }
}
