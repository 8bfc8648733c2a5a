package util;

import android.content.DialogInterface;
import android.widget.CheckBox;

import bsh.ParserConstants;

import com.QR.Plugin.Activity.AHanMainActivity;

/**
 * OK of the notice: with "don't show again" ticked, it stores the hash of the notice text and
 * version code that showInfoDialog compares, as an int, so the same notice is not shown again.
 */
public class SaveClickListener implements DialogInterface.OnClickListener {
    private final AHanMainActivity activity;
    private final CheckBox checkBox;
    private final String text;
    private final int versionCode;

    public SaveClickListener(AHanMainActivity activity, CheckBox checkBox, String text, int versionCode) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.text = text;
        this.versionCode = versionCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (checkBox.isChecked()) {
            // Text and version are joined, for example "hi" and 12 give "hi12". A new version code
            // changes the hash, so the notice shows again.
            String content = new StringBuffer().append(text).append(versionCode).toString();
            String lastHashKey = ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb3', '\u0eb0', '\u0eaf' }, new char[] { 'n', 'l', '`' });
            // Stored only when ticked, as an int. The comparison must use the same string's
            // hashCode.
            activity.keyValueStore.put(lastHashKey, content.hashCode());
        }
    }
}
