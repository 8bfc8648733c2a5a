package app.text;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileUtils {

    /**
     * Lists the files below the given directory, descending into every sub-directory.
     * Sub-directories themselves are only added when the flag is set. A path that is a
     * plain file, does not exist or cannot be listed yields an empty list.
     */
    public static List<File> listFiles(String dirPath, boolean isRecursive) {
        List<File> fileList = new ArrayList<>();
        File file = new File(dirPath);
        if (file.isFile()) {
            return fileList;
        }
        if (!file.exists()) {
            return fileList;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return fileList;
        }
        // Entries come in the order File.listFiles returns them, which is not guaranteed to be
        // sorted.
        for (int index = 0; index < files.length; index++) {
            File child = files[index];
            if (child.isDirectory()) {
                if (isRecursive) {
                    // The directory is added before its own contents, so parents come ahead of
                    // their children in the result.
                    fileList.add(child);
                }
                String path = child.getAbsolutePath();
                // The sub-directory is always descended into; the flag only decides whether the
                // directory entry itself is listed.
                List<File> subFileList = listFiles(path, isRecursive);
                fileList.addAll(subFileList);
            } else {
                fileList.add(child);
            }
        }
        return fileList;
    }

    /**
     * Copies src to dst, truncating dst if it already exists. Failures are printed, and the result
     * tells whether the whole of src is in dst.
     */
    public static boolean copyFile(File src, File dst) {
        FileInputStream in = null;
        FileOutputStream out = null;
        FileChannel inch = null;
        FileChannel och = null;

        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            inch = in.getChannel();
            och = out.getChannel();

            long position = 0;
            // The size is read once, so a zero-length source produces an empty dst.
            long size = inch.size();
            // One transfer may move fewer bytes than asked, so it is repeated until all are moved.
            long moved;
            while (position < size && (moved = inch.transferTo(position, size - position, och)) > 0) {
                position += moved;
            }
            return position == size;
        } catch (IOException ex1) {
            ex1.printStackTrace();
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
            if (inch != null) {
                try {
                    inch.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
            if (och != null) {
                try {
                    och.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates any missing parent directories too; the mkdirs result is not checked.
     */
    public static void createDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Deletes whatever listFiles returns for the same arguments, in reverse of that list's order,
     * so a directory's contents go before the directory; the result of each delete is ignored.
     */
    public static void deleteFiles(String dirPath, boolean isRecursive) {
        List<File> fileList = listFiles(dirPath, isRecursive);
        Collections.reverse(fileList);
        for (File file : fileList) {
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
