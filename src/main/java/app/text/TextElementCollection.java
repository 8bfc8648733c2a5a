/*
 * Indexed read access to TextElements, with a flag for whether the collection may be modified.
 */
package app.text;

public interface TextElementCollection {
  public int size();
  public TextElement get(int k);
  public boolean isMutable();
}
