package util;

import app.text.DismissListener;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * CANCEL of the choice dialog: closes it and runs nothing.
 */
public class DismissClickListener extends DismissListener {

    /**
     * The activity is not kept. All behavior comes from DismissListener.
     */
    public DismissClickListener(AHanMainActivity activity) {
    }
}
