/*
 * Abstract output stream whose single-byte write ignores each byte it receives.
 */
package app.text;

import java.io.IOException;
import java.io.OutputStream;

public abstract class DiscardOutputStream extends OutputStream {
    @Override
    public void write(int b) throws IOException {
    }
}
