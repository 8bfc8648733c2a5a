package bsh.util;

import com.android.dx.command.dexer.DxContext;

import java.io.OutputStream;
import java.io.PrintStream;

import lib.DexerSettings;
import lib.DexerState;

/**
 * DxContext with its own output streams.
 */
public class DouJar2DexDxContext extends DxContext {
    public DexerState dexerState = new DexerState();
    public DexerSettings dexerSettings = new DexerSettings();
    // discards everything written to it
    PrintStream nullPrint = new PrintStream(new NullOutputStream(this));

    /**
     * Construct an instance with {@link System#out} and {@link System#err}
     * mapped to directly-instantiated {@link PrintStream}s.
     */
    public DouJar2DexDxContext() {
        this(System.out, System.err);
    }

    public DouJar2DexDxContext(OutputStream out, OutputStream errOut) {
        super(out, errOut);
    }
}
