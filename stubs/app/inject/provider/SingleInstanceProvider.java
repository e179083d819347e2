// Stand-in: dagger.internal.SingleCheck, under the made-up name this app's code calls it by.
package app.inject.provider;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class SingleInstanceProvider {
    private SingleInstanceProvider() {
    }

    /** SingleCheck.provider(delegate): built once, without the double-check lock. */
    public static InstanceProvider wrap(M3.c_2 delegate) {
        Provider<Object> provider = SingleCheck.provider(delegate);
        return provider::get;
    }
}
