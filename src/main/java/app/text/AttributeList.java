/*
 * A ListBase-backed Attributes where getAttribute scans entries in order for the first name match.
 * nextAttribute resumes after a given entry to find the next one with the same name.
 */
package app.text;

public final class AttributeList extends ListBase implements Attributes {

	public AttributeList(int k) {
		super(k);
	}

	@Override
	public Attribute getAttribute(String name) {
		final int size = size();
		for (int k = 0; k < size; k++) {
			Attribute tag = get(k);
			if (tag.getName().equals(name))
				return tag;
		}
		return null;
	}

	/**
	 * The previous entry is located by reference, not equals, so an equal but distinct Attribute
	 * returns null. The later search then starts just past it, matching by name.
	 */
	@Override
	public Attribute nextAttribute(Attribute previous) {
		final int size = size();
		int k = 0;

		/** find previous index */
		for (; k < size; k++)
			if (get(k) == previous)
				break;

		/** No matched was found. */
		if (k == size)
			return null;

		String name = previous.getName();

		/** bump */
		k++;

		/** from previous index. */
		for (; k < size; k++) {
			Attribute tag = get(k);
			if (tag.getName().equals(name))
				return tag;
		}
		
		return null;
	}

	public void set(int k, Attribute element) {
		this.setItem(k, element);
	}

	@Override
	public Attribute get(int index) {
		return (Attribute)getItem(index);
	}

	@Override
	public int byteLength() {
		// The total is a fixed 2 plus each attribute's own byteLength, so an empty list gives 2.
		int total = 2;
		final int length = size();
		for(int k=0;k<length;k++) {
			total += get(k).byteLength();
		}
		return total;
	}
}
