package util;

import app.text.DismissListener;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * CANCEL of the notice: closes it and stores nothing, so the notice shows again at the next start.
 */
public class DeleteClickListener extends DismissListener {

    /**
     * The activity is not kept. All behavior comes from DismissListener.
     */
    public DeleteClickListener(AHanMainActivity activity) {
    }
}
