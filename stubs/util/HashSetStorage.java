// Stand-in: io.reactivex.internal.util.OpenHashSet (open-addressing set of CompositeDisposable), under the name this
// app's code calls it by; CompositeDisposable sets table, mask and maxSize itself.
package util;

public final class HashSetStorage {
    private static final int INT_PHI = 0x9E3779B9;

    public Object[] table;
    public int mask;
    public int maxSize;
    public int size;

    private static int mix(int x) {
        int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }

    public boolean add(Object value) {
        Object[] keys = table;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object current = keys[pos];
        if (current != null) {
            if (current.equals(value)) {
                return false;
            }
            while (true) {
                pos = (pos + 1) & m;
                current = keys[pos];
                if (current == null) {
                    break;
                }
                if (current.equals(value)) {
                    return false;
                }
            }
        }
        keys[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    public boolean removeEntry(int pos, int m, Object[] keys) {
        size--;
        int last;
        int slot;
        Object current;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                current = keys[pos];
                if (current == null) {
                    keys[last] = null;
                    return true;
                }
                slot = mix(current.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            keys[last] = current;
        }
    }

    private void rehash() {
        Object[] old = table;
        int i = old.length;
        int capacity = i << 1;
        int m = capacity - 1;
        Object[] keys = new Object[capacity];
        for (int j = size; j-- != 0; ) {
            while (old[--i] == null) {
            }
            int pos = mix(old[i].hashCode()) & m;
            if (keys[pos] != null) {
                do {
                    pos = (pos + 1) & m;
                } while (keys[pos] != null);
            }
            keys[pos] = old[i];
        }
        mask = m;
        // The load factor is fixed at 0.75 here, where OpenHashSet uses the factor given to its
        // constructor (0.75 by default), so the threshold is the same only for that default.
        maxSize = (int) (capacity * 0.75f);
        table = keys;
    }
}
