package app.text;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files: one folder for the dictionary files, the file a Uri is
 * downloaded into before it is copied or extracted, and the list file an extracted archive may
 * bring along.
 */
public class StorageDirs {

    public static File baseDir;
    public static File DOWNLOAD_FILE;
    public static File TEMP_FILE;

    /**
     * Must run before any field is read, because all three stay null until then.
     */
    public static void init(Context context, String storageDir) {
        baseDir = context.getExternalFilesDir(null);
        if (baseDir == null) {
            // no external storage to be had: the app's internal folder
            baseDir = context.getFilesDir();
        }
        baseDir.mkdirs();
        // The download file goes in storageDir, not in baseDir.
        DOWNLOAD_FILE = new File(storageDir, "download");
        // The list file is kept in baseDir.
        TEMP_FILE = new File(baseDir, "list.txt");
    }
}
