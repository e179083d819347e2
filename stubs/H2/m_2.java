// Stand-in: Guava's RegularImmutableMap (ImmutableMap), under the name this app's code calls it by: an immutable map
// in insertion order. a(size, alternatingKeysAndValues, builder) = RegularImmutableMap.create; r = EMPTY.
package H2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Wraps an unmodifiable LinkedHashMap, so lookups and iteration follow insertion order.
 */
public final class m_2<K, V> extends AbstractMap<K, V> {
    public static final m_2<Object, Object> r = new m_2<>(new LinkedHashMap<>());

    private final Map<K, V> map;

    private m_2(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /**
     * This stub ignores the builder argument.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> m_2<K, V> a(int size, Object[] alternatingKeysAndValues, Object builder) {
        if (size == 0) {
            return (m_2<K, V>) r;
        }
        LinkedHashMap<K, V> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            P1.f_2.d(key, value);
            if (entries.put((K) key, (V) value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value);
            }
        }
        return new m_2<>(entries);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
