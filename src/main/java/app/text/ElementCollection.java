/*
 * Indexed read access to Elements, with a flag telling whether the collection may be changed.
 */
package app.text;

public interface ElementCollection {

	public int size();

	public Element get(int k);

	public boolean isMutable();

}
