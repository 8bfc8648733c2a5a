/*
 * Reads and writes fields of a wrapped object through dotted paths, using reflection and
 * FieldLookup.find to walk one field per segment. get goes through resolve and set through
 * setPath; both consult and fill one shared map that ties a full path to the last field it reaches
 * and to that field's owner, so repeat calls skip the walk. Writes create missing intermediate
 * objects, while reads stop at them with null. The Serializer2 converts the target to bytes and
 * back, and newInstance and fromBytes produce wrappers sharing the serializer and type but
 * starting with an empty map.
 */
package app.text;

import bsh.ParserConstants;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Lightweight wrapper around a target object that exposes fluent setters and
 * simple getters driven by field paths.
 *
 * <p>Nested paths such as {@code fields.value} are resolved automatically. The
 * wrapper can optionally cache resolved fields to speed up repeated accesses.
 */
public class ObjectWrapper {
    private Serializer2 serializer;
    private Object target;
    private Class<?> type;
    private boolean cacheEnabled = true;
    /**
     * Each FieldBinding pins the owner found on first resolution, so a cached path keeps using
     * that object even if an intermediate field is later reassigned.
     */
    private final Map<String, FieldBinding> bindings = new HashMap<>();

    /**
     * Creates a new wrapper around a concrete object.
     *
     * @param serializer converts targets to and from bytes
     * @param target     object instance being manipulated
     * @param type       class metadata for new instances
     */
    public ObjectWrapper(Serializer2 serializer, Object target, Class<?> type) {
        // A null argument fails with IllegalArgumentException before any field is assigned.
        if (serializer == null) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (target == null) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (type == null) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        this.serializer = serializer;
        this.target = target;
        this.type = type;
    }

    private Object getFieldValue(Object current, Field field) {
        field.setAccessible(true);
        try {
            return field.get(current);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private Object resolve(String fullPath, String relative, Object current, boolean useCache, Map<String, FieldBinding> cache) {
        // A cache hit reads straight from the pinned owner, skipping every intermediate field.
        if (useCache) {
            FieldBinding binding = cache.get(fullPath);
            if (binding != null) {
                return getFieldValue(binding.target, binding.field);
            }
        }
        // Only the first dot splits: for a.b.c the part is a, and b.c is resolved against the
        // object held in field a.
        int dotIndex = relative.indexOf('.');
        if (dotIndex != -1) {
            String part = relative.substring(0, dotIndex);
            String remaining = relative.substring(dotIndex + 1);
            Object nextObj;
            try {
                Field field = FieldLookup.find(current.getClass(), part);
                if (field == null) {
                    throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + part
                            + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + current.getClass().getName());
                }
                field.setAccessible(true);
                nextObj = field.get(current);
                // A null intermediate ends the read with null instead of an error.
                if (nextObj == null) {
                    return null;
                }
                // Recursion goes through getValue, so deeper steps use the wrapper's own cache
                // flag and map, not this call's arguments.
                return getValue(fullPath, remaining, nextObj);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        } else {
            Field field = FieldLookup.find(current.getClass(), relative);
            if (field == null) {
                throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + relative
                        + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + current.getClass().getName());
            }
            // Only the last segment is cached, under the full path, and the first binding stored
            // is kept; after get("inner.count") that key maps to the count field and the object in
            // target.inner, so the next read skips target.inner.
            if (useCache && !cache.containsKey(fullPath)) {
                cache.put(fullPath, new FieldBinding(field, current));
            }
            return getFieldValue(current, field);
        }
    }

    /**
     * Every route through setPath returns this, which allows chained set calls.
     */
    private ObjectWrapper setPath(String fullPath, String relative, Object value, Object current) {
        return setPath(fullPath, relative, value, current, cacheEnabled, bindings);
    }

    private ObjectWrapper setPath(String fullPath, String relative, Object value, Object current, boolean useCache, Map<String, FieldBinding> cache) {
        ObjectWrapper wrapper = this;
        if (useCache) {
            FieldBinding binding = cache.get(fullPath);
            if (binding != null) {
                assignField(value, binding.target, binding.field);
                return wrapper;
            }
        }
        int dotIndex = relative.indexOf('.');
        if (dotIndex != -1) {
            String part = relative.substring(0, dotIndex);
            String remaining = relative.substring(dotIndex + 1);
            try {
                Field field = FieldLookup.find(current.getClass(), part);
                if (field == null) {
                    throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + part
                            + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + current.getClass().getName());
                }
                Class<?> fieldType = field.getType();
                field.setAccessible(true);
                Object nextObj = field.get(current);
                if (nextObj == null) {
                    // Create missing intermediate objects along the path
                    if (fieldType.isMemberClass() && Modifier.isStatic(fieldType.getModifiers())) {
                        Constructor<?> ctor = fieldType.getConstructor();
                        ctor.setAccessible(true);
                        nextObj = ctor.newInstance();
                    } else if (fieldType.isMemberClass()) {
                        Constructor<?> ctor = fieldType.getConstructor(current.getClass());
                        ctor.setAccessible(true);
                        nextObj = ctor.newInstance(current);
                    } else {
                        nextObj = fieldType.newInstance();
                    }
                    // Storing the new object before descending makes the final write land in an
                    // object reachable from the target.
                    field.set(current, nextObj);
                }
                wrapper = setPath(fullPath, remaining, value, nextObj);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        } else {
            Field field = FieldLookup.find(current.getClass(), relative);
            if (field == null) {
                throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + relative
                        + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + current.getClass().getName());
            }
            if (useCache && !cache.containsKey(fullPath)) {
                cache.put(fullPath, new FieldBinding(field, current));
            }
            assignField(value, current, field);
        }
        return wrapper;
    }

    private void assignField(Object value, Object target, Field field) {
        field.setAccessible(true);
        try {
            Class<?> enumClass;
            try {
                // When the field's type is assignable to this class and value is non-null, the
                // field gets Enum.valueOf of its type and String.valueOf(value), so a value
                // printing as RED becomes the constant named RED; an unknown name surfaces as a
                // RuntimeException.
                enumClass = Class.forName(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            } catch (ClassNotFoundException e) {
                // As an Error, this escapes the catch below, which wraps only Exceptions.
                throw new NoClassDefFoundError(e.getMessage());
            }
            Object assigned = value;
            if (value != null && enumClass.isAssignableFrom(field.getType())) {
                @SuppressWarnings({"unchecked", "rawtypes"})
                Enum enumValue = Enum.valueOf((Class) field.getType(), String.valueOf(value));
                assigned = enumValue;
            }
            field.set(target, assigned);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private Object getValue(String fullPath, String relative, Object current) {
        return resolve(fullPath, relative, current, cacheEnabled, bindings);
    }

    /**
     * Builds a new wrapper with a fresh instance of the underlying type.
     */
    public ObjectWrapper newInstance() {
        try {
            // The new wrapper starts with an empty cache and caching on, whatever this wrapper's
            // setting.
            Object newObj = type.newInstance();
            return new ObjectWrapper(serializer, newObj, type);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /** Sets a property path to the given value. */
    public ObjectWrapper set(String path, Object value) {
        // bindings below this path may point at the object being replaced
        bindings.keySet().removeIf(key -> key.startsWith(path + "."));
        // For example, set("inner", x) drops inner.count, so the next get of inner.count walks
        // through x; the binding for inner itself stays, since it still names the field on target.
        return setPath(path, path, value, target);
    }

    /** Returns a new wrapper around an object deserialized from raw bytes. */
    public ObjectWrapper fromBytes(byte[] data) throws IOException {
        if (data == null) {
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        // The result is not checked against type, and a null result fails in the constructor with
        // IllegalArgumentException.
        Object deserialized = serializer.deserialize(data);
        return new ObjectWrapper(serializer, deserialized, type);
    }

    /** Enables or disables field binding cache for this wrapper. */
    public void setCacheEnabled(boolean enabled) {
        // Turning caching off leaves stored bindings in place, and they are used again once it is
        // turned back on.
        this.cacheEnabled = enabled;
    }

    /** Clears all cached field bindings. */
    public void clearCache() {
        bindings.clear();
    }

    /** Whether field lookup results are cached. */
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /** Serializes the current target to bytes. */
    public byte[] toBytes() throws IOException {
        return serializer.serialize(target);
    }

    /** Resolves a property path and returns its value. */
    public Object get(String path) {
        if (target == null) {
            return null;
        }
        return getValue(path, path, target);
    }

    /** Returns the wrapped target object. */
    public Object getTarget() {
        return target;
    }
}
