package app.text;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.io.IOException;

public class ZipUtils {

    /**
     * Extracts every entry of the archive into destDir. The password is only used when the
     * archive is encrypted. A failure is printed and reported as false, never thrown.
     */
    public static boolean extract(File zip, String password, String destDir) {
        // password must not be null. Try-with-resources closes the archive whether extraction
        // succeeds or fails.
        try (ZipFile zipFile = new ZipFile(zip, password.toCharArray())) {
            zipFile.extractAll(destDir);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
