package util;

import android.view.View;
import android.widget.EditText;

import com.QR.Plugin.Activity.AHanMainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import app.text.ShareUtils;
import app.text.StorageDirs;

/**
 * The button under the list editor's field: adds the files that are in the dictionary folder
 * and not yet in the typed list.
 */
public class TextEntryClickListener implements View.OnClickListener {
    private final EditText editText;

    public TextEntryClickListener(AHanMainActivity activity, EditText editText) {
        // The activity is not kept.
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        Set<String> names = ShareUtils.split(editText.getText().toString());
        // Drops an empty entry so a blank field does not store an empty name.
        names.remove("");
        // listFiles gives null for a missing or unreadable folder. The typed list is then kept as
        // it is.
        File[] files = StorageDirs.baseDir.listFiles();
        if (files != null) {
            // Sorted by path, so the added names come in name order.
            Arrays.sort(files);
            for (File file : files) {
                // Folders are skipped.
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        }
        editText.setText(ShareUtils.join(names));
    }
}
