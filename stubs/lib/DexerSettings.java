package lib;

/**
 * Stand-in for the outside library class lib.DexerSettings, which can't be had here.
 * DouJar2DexDxContext only constructs it; nothing reads it.
 */
public class DexerSettings {
}
