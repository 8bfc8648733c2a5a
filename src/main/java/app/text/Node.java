/*
 * Declares a tree node with a reference, key and value arrays, a class reference, attributes and a
 * depth.
 */
package app.text;

public interface Node extends Attributable {
	
	public ObjectRef ref();

	public ArrayRef keys();

	public ArrayRef values();

	public ClassRef classRef();

	@Override
	public Attributes attributes();
	
	public int depth();
	
}
