/*
 * Discards all output: OutputStream's bulk writes fall back to this empty write(int).
 */
package bsh.util;

import java.io.OutputStream;

class NullOutputStream extends OutputStream {
    private final DouJar2DexDxContext context;

    NullOutputStream(DouJar2DexDxContext context) {

        this.context = context;
    }

    @Override
    public void write(int i) {

    }

}
