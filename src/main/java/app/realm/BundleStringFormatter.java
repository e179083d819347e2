package app.realm;

import io.realm.I_2;
import io.realm.Realm;

/**
 * Shared tail of the realm tasks: opens the realm that a configuration builder describes.
 */
public final class BundleStringFormatter {
    /** Opens a realm with the configuration that the builder makes. */
    public static Realm open(I_2 builder) {
        return Realm.getInstance(builder.a());
    }

    /** Same as {@link #open}, under the name that BoardNameQuery calls. */
    public static Realm build(I_2 builder) {
        return open(builder);
    }
}
