package util;

import android.content.DialogInterface;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * Item toggles of the choice dialog. The list itself keeps the checked array up to date, which
 * ConfirmClickListener reads, so a toggle has nothing more to do.
 */
public class ChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    /**
     * The activity is not kept. Toggles need no state here.
     */
    public ChoiceListener(AHanMainActivity activity) {
    }

    /**
     * which indexes the same array that ConfirmClickListener walks.
     */
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }
}
