package util;

import app.text.DismissListener;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * CANCEL of the list editor: closes it and keeps the stored list as it was.
 */
public class CancelClickListener extends DismissListener {

    /**
     * The activity is not kept. All behavior comes from DismissListener.
     */
    public CancelClickListener(AHanMainActivity activity) {
    }
}
