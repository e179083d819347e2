// Stand-in: com.google.common.collect.ImmutableMap (Guava, not in this build), under the made-up name this
// app's code calls it by: an unmodifiable map in insertion order.
package app.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    public FrozenMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
