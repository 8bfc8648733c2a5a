/*
 * Reads and writes single keys in java.util.Properties files. set creates the file and its parent
 * directories when they are missing, loads the existing entries, changes one key and rewrites the
 * whole file. get loads the file and falls back to the given default when the file cannot be read
 * or lacks the key. Both methods swallow failures instead of reporting them.
 */
package app.text;

import bsh.ParserConstants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertyFiles {
    @SuppressWarnings("deprecation")
    public static void set(String path, String key, String value) {
        File file = new File(path);
        boolean exists = file.exists();
        if (!exists) {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                // opening the file below decides whether the value can be stored
            }
        }
        Properties properties = new Properties();
        // Loading finishes before the output stream below opens the same path, so the earlier
        // entries are already in memory.
        try (FileInputStream inputStream = new FileInputStream(path)) {
            properties.load(inputStream);
            properties.setProperty(key, value);
            // Opening FileOutputStream truncates the file, so every loaded entry is written back
            // together with the changed key.
            try (FileOutputStream outputStream = new FileOutputStream(path)) {
                properties.store(outputStream, ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            }
        } catch (Exception e) {
            // the value is left unstored
        }
    }

    @SuppressWarnings("deprecation")
    public static String get(String path, String key, String defaultValue) {
        Properties properties = new Properties();
        // A missing file throws FileNotFoundException, an IOException, which leaves the properties
        // empty so the default applies.
        try (FileInputStream fileInputStream = new FileInputStream(path)) {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            properties.load(bufferedInputStream);
        } catch (IOException e) {
            // an unreadable file falls back to the default value
        }
        String value = properties.getProperty(key, defaultValue);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }
}
