package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * A file shared into the app has been imported: the main screen shows the new list.
 */
public class ImportReceiver extends BroadcastReceiver {
    private final AHanMainActivity activity;

    public ImportReceiver(AHanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The what value does not matter, since UiHandler refreshes on any message. The refresh
        // runs after onReceive returns.
        activity.uiHandler.sendEmptyMessage(0);
    }
}
