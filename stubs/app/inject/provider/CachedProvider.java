// Stand-in: dagger.internal.DoubleCheck, under the made-up name this app's code calls it by.
package app.inject.provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CachedProvider {
    private CachedProvider() {
    }

    /** DoubleCheck.provider(delegate): scoped, built once. */
    public static InstanceProvider wrap(M3.c_2 delegate) {
        Provider<Object> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
