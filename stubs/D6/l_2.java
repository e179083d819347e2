// Stand-in: an R8-merged class under one name, in the two roles this app's code uses it in:
// - io.reactivex.internal.util.AppendOnlyLinkedArrayList (new l_2(): a = add, b = the head chunk; chunks of four
//   values, the fifth slot links the next chunk);
// - Guava's ImmutableMap.Builder as Hilt uses it (new l_2(expectedSize, kind): l = put, c = build).
package D6;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class l_2 {
    private static final int CAPACITY = 4;

    public Object b;
    private Object[] tail;
    private int offset;

    private LinkedHashMap<Object, Object> entries;

    public l_2() {
        Object[] head = new Object[CAPACITY + 1];
        this.b = head;
        this.tail = head;
    }

    public l_2(int expectedSize, int kind) {
        this.entries = new LinkedHashMap<>(Math.max(16, expectedSize * 4 / 3 + 1));
    }

    public void a(Object value) {
        if (offset == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }

    public l_2 l(String key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in map builder: " + key + "=" + value);
        }
        if (entries.put(key, value) != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        return this;
    }

    public Map<Object, Object> c() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
