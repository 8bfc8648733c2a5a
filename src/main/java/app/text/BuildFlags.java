/*
 * Compile-time switch; DEBUG is the constant false.
 */
package app.text;

public final class BuildFlags {
    public static final boolean DEBUG = false;
}
