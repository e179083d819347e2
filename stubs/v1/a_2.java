// Stand-in: com.google.android.datatransport.runtime.dagger.internal.DoubleCheck (Firebase datatransport, not in the
// build; a = provider), under the name this app's code calls it by; it hands on to the tree's injection.DoubleCheck.
package v1;

import injection.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    /** Wraps the provider in a caching DoubleCheck unless it already is one. */
    public static x4.a_2 a(x4.a_2 delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }
}
