package lib;

/**
 * Stand-in for the outside library class lib.DexerState, which can't be had here.
 * DouJar2DexDxContext only constructs it; nothing reads it.
 */
public class DexerState {
}
