package util;

import io.realm.I_2;
import io.realm.Realm;

/**
 * Shared pieces of code that the NG list classes end with.
 */
public final class BundleStringFormatter {
    /** prefix, the value, then suffix: e.g. "Deleted(count=" 3 ")". */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Opens a realm with the configuration that the builder makes. */
    public static Realm openRealm(I_2 builder) {
        return Realm.getInstance(builder.a());
    }
}
