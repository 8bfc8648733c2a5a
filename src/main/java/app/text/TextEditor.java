/*
 * Minimal editing contract: insert text at an offset, or replace a range.
 */
package app.text;

public interface TextEditor {
	void insert(int position, String text);
	void replace(String text, int start, int end);

}
