/*
 * Properties view whose reads and writes all go to the given String map instead of the inherited
 * Hashtable storage. Because getProperty is overridden, Properties defaults are never consulted.
 */
package com.QR.Plugin.FanFa;

import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

final class CustomProperties extends Properties {
    final Map<String, String> targetProperties;

    CustomProperties(Map<String, String> targetProperties) {
        this.targetProperties = targetProperties;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<Object, Object>> entrySet() {
        // Returns the map's live entry set, so changes to it reach the map.
        return (Set) targetProperties.entrySet();
    }

    @Override
    public Object get(Object key) {
        return targetProperties.get(key);
    }

    @Override
    public String getProperty(String key) {
        return targetProperties.get(key);
    }

    @Override
    public Set<Object> keySet() {
        // Returns a copy, so removing keys from it leaves the map unchanged.
        return new LinkedHashSet<>(targetProperties.keySet());
    }

    @Override
    public Enumeration<Object> keys() {
        return new Vector<Object>(targetProperties.keySet()).elements();
    }

    @Override
    public Object put(Object k, Object v) {
        // A key or value that is not a String throws ClassCastException.
        return targetProperties.put((String) k, (String) v);
    }
}
