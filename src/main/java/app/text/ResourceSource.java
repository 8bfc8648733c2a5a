package app.text;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Read-only access to a set of named resources.
 *
 * <p>Resources are addressed by paths that use {@code '/'} as separator.
 */
public interface ResourceSource {
    char SEPARATOR = '/';

    Iterable<String> list();

    void close() throws IOException;

    InputStream open(String normalizedPath) throws FileNotFoundException;
}
