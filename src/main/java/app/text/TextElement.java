/*
 * Declares a Node that exposes a TextRef in place of a value reference.
 */
package app.text;

public interface TextElement extends Node {
  public TextRef textRef();
}
