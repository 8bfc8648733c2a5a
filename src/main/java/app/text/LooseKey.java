/*
 * Both equality and hashing reduce the wrapped value to its toString text. This lets a LooseKey
 * stand in for a plain String or Number during collection lookups.
 */
package app.text;

// Matches other values by comparing their string forms.
public class LooseKey {

	private final JsonContainer container;

	private Object key;

	public LooseKey(JsonContainer container, Object key) {
		this.container = container;
		this.key = key;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		boolean result = false;
		// Both branches compare text. A LooseKey argument is unwrapped to its own key first, and a
		// null key throws NullPointerException.
		if (obj instanceof Number) {
			String k1 = this.key.toString();
			String o = obj.toString();
			result = k1.equals(o);
		} else {
			String key1 = this.key.toString();
			String key2 = obj instanceof LooseKey ? ((LooseKey) obj).key.toString() : obj.toString();
			result = key1.equals(key2);
		}
		return result;
	}

	@Override
	public int hashCode() {
		// This equals String.hashCode of the same text, which keeps hash lookups against String
		// keys consistent with equals.
		int hash = 0;
		String key = this.key.toString();
		hash = key.hashCode();
		return hash;
	}

	static JsonContainer containerOf(LooseKey key) {
		return key.container;
	}

}
