/*
 * One shared three-argument function whose c() ignores its arguments and returns null.
 */
package app.select.internal;

import a6.q_2;

public final class NoOpSelectClause implements q_2 {
    public static final NoOpSelectClause INSTANCE = new NoOpSelectClause();

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
