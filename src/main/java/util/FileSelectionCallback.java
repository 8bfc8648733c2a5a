package util;

import android.content.DialogInterface;

import bsh.ParserConstants;

import com.QR.Plugin.Activity.AHanMainActivity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.text.ShareUtils;

/**
 * A tap on a dictionary in the picker makes it the current one: it moves to the front of the
 * stored list, which the main screen reads its file from.
 */
public class FileSelectionCallback implements DialogInterface.OnClickListener {
    private final AHanMainActivity activity;
    private final List<String> files;

    public FileSelectionCallback(AHanMainActivity activity, List<String> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // LinkedHashSet keeps insertion order and ignores a repeat, so the picked file comes first
        // and only once. For example, picking c from [a, c] stores [c, a].
        Set<String> names = new LinkedHashSet<String>();
        names.add(files.get(which));
        names.addAll(ShareUtils.readSet(activity.keyValueStore));
        // Same list key that ShareImportActivity and SaveTextClickListener use.
        String listKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf' }, new char[] { 'h', 'M', 'h', 'F', '{' });
        activity.keyValueStore.put(listKey, ShareUtils.join(names));
        activity.refresh();
    }
}
