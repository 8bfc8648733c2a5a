package util;

import com.QR.Plugin.Activity.AHanMainActivity;

import java.util.List;

/**
 * A tap on a dictionary in the dictionary list makes it the current one, as in the picker.
 */
public class SelectionCallback extends FileSelectionCallback {

    /**
     * Adds nothing. A tap in the list stores the choice exactly as a tap in the picker does.
     */
    public SelectionCallback(AHanMainActivity activity, List<String> files) {
        super(activity, files);
    }
}
