package app.text;

import java.util.Map;
import java.util.Objects;

/**
 * Map entry view that converts values between the stored form and the
 * exposed form using the owning map's transformer.
 */
class TransformingEntry<K, S, V> implements Map.Entry<K, V> {

    /**
     * Reads and writes go through this entry, so changes reach the backing map.
     */
    private final Map.Entry<K, S> delegate;

    final TransformingMap<K, S, V> map;

    public TransformingEntry(TransformingMap<K, S, V> tm, Map.Entry<K, S> entry) {
        map = tm;
        delegate = entry;
    }

    @Override
    public boolean equals(Object o) {
        if ((o != this)) {
            if (!(o instanceof Map.Entry)) return false;
            Map.Entry rhs = (Map.Entry) o;
            // Compares transformed values from getValue, so a null key or value here throws.
            if (!getKey().equals(rhs.getKey())) return false;
            if (!getValue().equals(rhs.getValue())) return false;
        }
        return true;
    }

    @Override
    public K getKey() {
        return delegate.getKey();
    }

    @Override
    public V getValue() {
        S sVal = delegate.getValue();
        return map.transformer.fromStored(sVal);
    }

    @Override
    public int hashCode() {
        // Hashes the exposed key and value, as equals compares them (the Map.Entry contract).
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public V setValue(V val) {
        S sVal = map.transformer.toStored(val);
        sVal = delegate.setValue(sVal);

        // A null previous stored value is returned as null without passing it through fromStored.
        if (sVal == null) {
            return null;
        }

        return map.transformer.fromStored(sVal);
    }
}
