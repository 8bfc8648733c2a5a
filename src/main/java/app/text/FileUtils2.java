/*
 * Small file helpers: create a file along with any missing parent directories, append text to a
 * file, and delete a file or a whole directory tree. Failures are printed as stack traces and
 * reported as a null or false result rather than thrown.
 */
package app.text;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;

public class FileUtils2 {
    /**
     * Returns the existing file or a newly created empty one. Returns null when the name is empty,
     * the path has no parent, the directories cannot be made, or creation fails.
     */
    public static synchronized File createFile(String fileName) {
        File file = null;

        if (!TextUtils.isEmpty(fileName)) {
            File tempFile = new File(fileName);
            // A path that already names a regular file is returned as is. A directory at that path
            // falls through to createNewFile, which returns false, so the result is null.
            if (tempFile.isFile()) {
                file = tempFile;
            } else {
                File parentDir = tempFile.getParentFile();
                if (parentDir != null && (parentDir.isDirectory() || parentDir.mkdirs())) {
                    try {
                        if (tempFile.createNewFile()) {
                            file = tempFile;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return file;
    }

    public static void appendText(String str, String filePath) {
        FileWriter fr = null;

        try {
            // The true flag opens the file in append mode, creating it if absent. The writer is
            // closed in finally even when write fails.
            fr = new FileWriter(filePath, true);
            fr.write(str);
            fr.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public static synchronized boolean deleteRecursively(File file) {
        boolean success = true;

        if (file == null) {
            return success;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursively(child)) {
                        success = false;
                        break;
                    }
                }
            }
        }

        // Children are deleted first because a non-empty directory cannot be deleted. The first
        // child that fails stops the loop and leaves the directory in place. A path that no longer
        // exists counts as success.
        return success && (!file.exists() || file.delete());
    }
}
