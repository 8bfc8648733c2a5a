package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * Shows the main screen's values again, on the UI thread, whenever a message arrives.
 */
public class UiHandler extends Handler {
    private final AHanMainActivity activity;

    public UiHandler(AHanMainActivity activity) {
        // Bound to the main looper, so refresh runs on the UI thread from any sender. The message
        // content is ignored.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refresh();
    }
}
