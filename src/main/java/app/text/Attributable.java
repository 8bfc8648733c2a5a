/*
 * Declares the single accessor through which nodes expose their attribute set.
 */
package app.text;

public interface Attributable {
	public Attributes attributes();
}
