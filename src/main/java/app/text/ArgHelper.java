package app.text;

import android.net.Uri;

import java.io.File;

/**
 * Turns the argument of 图片链接 (LookupCommand) into a link.
 */
public class ArgHelper {

    /**
     * The file: link of the image file name under StorageDirs.baseDir.
     */
    public static String fileLink(String name) {
        return Uri.fromFile(new File(StorageDirs.baseDir, name)).toString();
    }
}
