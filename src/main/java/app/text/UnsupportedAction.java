/*
 * Shared action hook whose INSTANCE throws UnsupportedOperationException when invoked.
 */
package app.text;

public interface UnsupportedAction {
    UnsupportedAction INSTANCE = new UnsupportedActionImpl();

    void unsupported();
}
