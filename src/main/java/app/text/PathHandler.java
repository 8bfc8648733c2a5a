package app.text;

import com.QR.Plugin.Activity.AHanMainActivity;

import java.io.File;

public class PathHandler {

    /**
     * Makes the given path the file that the next picked Uri is copied into (see
     * AHanMainActivity.copyUri).
     */
    public static void setPendingFile(AHanMainActivity activity, String path, int mode) {
        // The path is used as given and is not resolved against StorageDirs.baseDir.
        AHanMainActivity.setPendingFile(activity, new File(path));
    }
}
