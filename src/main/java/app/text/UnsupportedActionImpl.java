/*
 * Implements unsupported() by throwing UnsupportedOperationException with no message.
 */
package app.text;

final class UnsupportedActionImpl implements UnsupportedAction {

    @Override
    public void unsupported() { throw new UnsupportedOperationException(); }
}
