// Stand-in: com.google.common.collect.ImmutableMap.Builder (Guava, not in this build), under the made-up
// name this app's code calls it by; R8 merged it with other builders, and kind 1 is the map builder.
package app.collections.build;

import app.collections.FrozenMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map<Object, Object> entries;
    private final int kind;

    public MapBuilder(int expectedSize, int kind) {
        this.entries = new LinkedHashMap<>(Math.max(16, expectedSize * 4 / 3 + 1));
        this.kind = kind;
    }

    public MapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in ImmutableMap: " + key + "=" + value);
        }
        entries.put(key, value);
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap<>(entries);
    }
}
