/*
 * Callback that SelectionHandles.update invokes with itself on selection changes.
 */
package app.text;

public interface SelectionListener {
	void onSelectionChanged(SelectionHandles selection);
}
