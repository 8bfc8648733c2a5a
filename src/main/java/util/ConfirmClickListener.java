package util;

import android.content.DialogInterface;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * OK of the choice dialog: runs the action of each ticked option, in the order of the list (the
 * dictionary picker, the dictionary list, the list editor, the import of a new file).
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final AHanMainActivity activity;
    private final String[] labels;
    /**
     * Must be at least as long as labels, or onClick throws on the first missing index.
     */
    private final boolean[] checked;

    public ConfirmClickListener(AHanMainActivity activity, String[] labels, boolean[] checked) {
        this.activity = activity;
        this.labels = labels;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every ticked option runs in one pass, so several dialogs may open at once.
        for (int i = 0; i < labels.length; i++) {
            if (!checked[i]) {
                continue;
            }
            // The action is tied to the position, not the label. Reordering labels changes what
            // runs, and positions past 3 do nothing.
            switch (i) {
                case 0:
                    activity.showFilePicker();
                    break;
                case 1:
                    activity.showFileList();
                    break;
                case 2:
                    activity.showListEditor();
                    break;
                case 3:
                    activity.showNameDialog();
                    break;
            }
        }
    }
}
