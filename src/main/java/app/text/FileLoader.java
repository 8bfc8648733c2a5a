package app.text;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class FileLoader {

    /**
     * Reads the whole file at the given path into memory.
     */
    public static byte[] load(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        UriFileCopier.copyStream(new FileInputStream(path), out);
        return out.toByteArray();
    }
}
