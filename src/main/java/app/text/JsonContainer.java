/*
 * Holds one parsed JSON document, either an object or an array, and routes every edit and lookup
 * according to which of the two it is. Incoming values go through parseValue, so JSON text is
 * stored as structure rather than as a string. Key and value lookups wrap their argument in a
 * LooseKey, so matching goes by string form: a stored number 12 matches the text "12".
 */
package app.text;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class JsonContainer {
	public Object root;

	/**
	 * The text is tried as an object first, then as an array. If both fail, root stays null: size
	 * returns 0, the contains methods return false, get returns null, and the edit methods do
	 * nothing.
	 */
	public JsonContainer(String json){
		try {
			root= JSON.parseObject(json);
		} catch (JSONException e) {
			try {
				root= JSON.parseArray(json);
			} catch (JSONException e2) {
				// neither an object nor an array: root stays null
			}
		}
	}

	public void add(Object vo) {
		if (root instanceof JSONArray) {
			JSONArray array = (JSONArray) root;
			Object value = parseValue(vo);
			array.add(value);
		}
	}

	// Parses the value's text as JSON, falling back to the plain string.
	public Object parseValue(Object vo) {
		String text = null;
		Object value = null;
		try {
			// A null argument throws NullPointerException here. That is not a JSONException, so
			// the catch below does not handle it and it reaches the caller.
			text = vo.toString();
			value = JSON.parse(text);
		} catch (JSONException e) {
            value = vo.toString();
		}
		return value;
	}

	public void merge(Object json) {
		if (root instanceof JSONArray) {
			JSONArray array = (JSONArray) root;
			// The argument's text must parse as the same kind as root. Array elements are
			// appended, while object entries replace any existing keys of the same name.
			JSONArray other = JSON.parseArray(json.toString());
			array.addAll(other);
		} else if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			JSONObject other = JSON.parseObject(json.toString());
			obj.putAll(other);
		}
	}

	public void put(String name, Object vo) {
		if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			Object value = parseValue(vo);
			obj.put(name, value);
		} else if (root instanceof JSONArray) {
			// The name must be a decimal index from 0 to size. The value is inserted there and
			// later elements shift right, so nothing is overwritten.
			int id = Integer.parseInt(name);
			JSONArray array = (JSONArray) root;
			Object value = parseValue(vo);
			array.add(id, value);
		}
	}

	public boolean contains(Object o) {
		if (root instanceof JSONArray) {
			JSONArray array = (JSONArray) root;
			Object value = parseValue(o);
			// The list calls equals on the LooseKey for each element, so an element stored as the
			// number 12 matches an argument of "12".
			return array.contains(new LooseKey(this, value));
		}
		return false;
	}

	public boolean containsKey(Object key) {
		if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			Object value = parseValue(key);
			// The LooseKey hashes like its string form, so the map finds the bucket of the
			// matching String key and then confirms it with LooseKey.equals.
			return obj.containsKey(new LooseKey(this, value));
		}
		return false;
	}

	public boolean containsValue(Object value) {
		if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			Object parsed = parseValue(value);
			return obj.containsValue(new LooseKey(this, parsed));
		}
		return false;
	}

	public Object get(String key) {
		Object result = null;
		if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			Object mapKey = new LooseKey(this, key);
			result = obj.get(mapKey);
		} else if (root instanceof JSONArray) {
			JSONArray array = (JSONArray) root;
			// A non-numeric key throws NumberFormatException, and an index outside 0 to size-1
			// throws IndexOutOfBoundsException.
			int id = Integer.parseInt(key);
			result = array.get(id);
		}
		return result;
	}

	public void remove(String key) {
		if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			obj.remove(new LooseKey(this, key));
		} else if (root instanceof JSONArray) {
			JSONArray array = (JSONArray) root;
			int id = Integer.parseInt(key);
			// The int argument picks the remove-by-position overload, so "0" deletes the first
			// element, not an element equal to 0.
			array.remove(id);
		}
	}

	public int size() {
		int size = 0;
		if (root instanceof JSONObject) {
			JSONObject obj = (JSONObject) root;
			size = obj.size();
		} else if (root instanceof JSONArray) {
			JSONArray array = (JSONArray) root;
			size = array.size();
		}
		return size;
	}
}
