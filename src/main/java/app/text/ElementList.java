/*
 * Stores Elements in a ListBase, casting on get, so the typed get and set share one backing store.
 */
package app.text;

public final class ElementList extends ListBase implements ElementCollection {
	
	public ElementList(int k) {
		super(k);
	}

	@Override
	public Element get(int k) {
		return (Element)getItem(k);
	}
	
	public void set(int k, Element e) {
		this.setItem(k, e);
	}
}
