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
    public static void set(String str, String str2, String str3) {
        File file = new File(str);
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
        try (FileInputStream inputStream = new FileInputStream(str)) {
            properties.load(inputStream);
            properties.setProperty(str2, str3);
            try (FileOutputStream outputStream = new FileOutputStream(str)) {
                properties.store(outputStream, ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            }
        } catch (Exception e) {
            // the value is left unstored
        }
    }

    @SuppressWarnings("deprecation")
    public static String get(String str, String str2, String str3) {
        Properties properties = new Properties();
        try (FileInputStream fileInputStream = new FileInputStream(str)) {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            properties.load(bufferedInputStream);
        } catch (IOException e) {
            // an unreadable file falls back to the default value
        }
        String str5 = properties.getProperty(str2, str3);
        if (str5 == null) {
            return str3;
        }
        return str5;
    }
}
