/*
 * Declares a Node that additionally exposes a ValueRef.
 */
package app.text;

public interface Element extends Node {
	
	public ValueRef valueRef();
	
}
