// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmQuery, with the conditions, groups
// and sorting this app's code uses, under the names it calls them by (j/i/h = equalTo, o = in, b = beginsWith on
// the id, c = contains, q = isNotNull, n = greater than zero, a/r/f = beginGroup/or/endGroup, s/t = sort with
// 1 = ascending and 2 = descending, d = count, m = findFirst, k = findAll, l = findAllAsync).
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsResults;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * Conditions here are Java predicates that read entity fields by reflection, nested as the or and
 * and groups of beginGroup, or and endGroup. Nothing is evaluated until count, findFirst or
 * findAll filter the current rows of the store in memory. Realm instead hands each condition to
 * its native query engine.
 */
public class RealmQuery<E> {

    /** The Realm. */
    public final BaseRealm a;
    private final Class<E> clazz;
    private final OsResults source;
    /** Open groups; each is a list of alternatives (or), each alternative a list of conditions (and). */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(BaseRealm realm, Class<E> clazz, OsResults source) {
        this.a = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> matchAny(List<List<Predicate<Object>>> group) {
        return row -> {
            for (List<Predicate<Object>> all : group) {
                boolean match = true;
                for (Predicate<Object> p : all) {
                    if (!p.test(row)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return true;
                }
            }
            return false;
        };
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        a.e();
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static Object value(Object row, String field) {
        return OsObjectStore.get(OsObjectStore.column(row.getClass(), field), row);
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }

    /**
     * A stored value whose type differs from the given one simply fails to match here, where Realm
     * rejects the query with an IllegalArgumentException for the type mismatch.
     */
    private RealmQuery<E> isEqual(String field, Object value) {
        return add(row -> same(value(row, field), value));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return isEqual(field, value);
    }

    /** equalTo a string */
    public RealmQuery<E> j(String field, String value) {
        return equalTo(field, value);
    }

    /** equalTo a long */
    public RealmQuery<E> i(String field, Long value) {
        return isEqual(field, value);
    }

    /** equalTo an int */
    public RealmQuery<E> h(String field, Integer value) {
        return isEqual(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return h(field, value);
    }

    private RealmQuery<E> anyOf(String field, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(row -> {
            Object stored = value(row, field);
            for (Object v : values) {
                if (same(stored, v)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String field, String[] values) {
        return anyOf(field, values);
    }

    /** in, for longs */
    public RealmQuery<E> o(String field, Long[] values) {
        return anyOf(field, values);
    }

    /** beginsWith on the id */
    public RealmQuery<E> b(String prefix) {
        return add(row -> {
            Object stored = value(row, "id");
            return stored != null && String.valueOf(stored).startsWith(prefix);
        });
    }

    /** contains; caseSensitivity 1 is Case.SENSITIVE, 2 Case.INSENSITIVE */
    public RealmQuery<E> c(int caseSensitivity, String field, String value) {
        return add(row -> {
            Object stored = value(row, field);
            if (stored == null || value == null) {
                return false;
            }
            return caseSensitivity == 2 ? stored.toString().toLowerCase().contains(value.toLowerCase())
                    : stored.toString().contains(value);
        });
    }

    /** isNotNull */
    public RealmQuery<E> q(String field) {
        return add(row -> value(row, field) != null);
    }

    /** greaterThan zero */
    public RealmQuery<E> n(String field) {
        // A field that holds no number just fails to match here, while Realm throws when
        // greaterThan is used on a non-numeric field.
        return add(row -> {
            Object stored = value(row, field);
            return stored instanceof Number && ((Number) stored).doubleValue() > 0;
        });
    }

    /** beginGroup */
    public RealmQuery<E> a() {
        a.e();
        groups.push(newGroup());
        return this;
    }

    /** or */
    public RealmQuery<E> r() {
        a.e();
        groups.peek().add(new ArrayList<>());
        return this;
    }

    /** endGroup */
    public RealmQuery<E> f() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() before endGroup().");
        }
        return add(matchAny(groups.pop()));
    }

    /** sort by one field; order 2 is descending */
    public RealmQuery<E> s(int order, String field) {
        return t(new String[]{field}, new int[]{order});
    }

    /** sort by several fields; order 2 is descending */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> t(String[] fields, int[] orders) {
        a.e();
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> comparator = null;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            Comparator<Object> byField = (x, y) -> {
                Object vx = value(x, field);
                Object vy = value(y, field);
                if (vx == null || vy == null) {
                    return vx == null ? (vy == null ? 0 : -1) : 1;
                }
                if (vx instanceof Date) {
                    return ((Date) vx).compareTo((Date) vy);
                }
                return ((Comparable) vx).compareTo(vy);
            };
            if (orders[i] == 2) {
                byField = byField.reversed();
            }
            comparator = comparator == null ? byField : comparator.thenComparing(byField);
        }
        order = comparator;
        return this;
    }

    private OsResults results(boolean async) {
        a.e();
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup() after beginGroup().");
        }
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> all : groups.peek()) {
            alternatives.add(new ArrayList<>(all));
        }
        Predicate<Object> filter = matchAny(alternatives);
        return new OsResults(a, clazz, source, filter, order, async);
    }

    public long count() {
        return results(false).rows().size();
    }

    /** count */
    public long d() {
        return count();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        return (E) results(false).e();
    }

    /** findFirst */
    public E m() {
        return findFirst();
    }

    public W_2<E> findAll() {
        return k();
    }

    /** findAll */
    public W_2<E> k() {
        return new W_2<>(a, results(false));
    }

    public W_2<E> findAllAsync() {
        return l();
    }

    /** findAllAsync: the listeners also get the first load. */
    public W_2<E> l() {
        // Unlike Realm, whose async results stay empty and unloaded until a background query
        // finishes, these rows are computed on the calling thread the first time they are read.
        return new W_2<>(a, results(true));
    }
}
