package app.format;

import io.realm.I_2;
import io.realm.Realm;

/**
 * outline.BundleStringFormatter's realm opening, under the name the board data classes call it by.
 */
public final class BundleStringFormatter {
    private BundleStringFormatter() {
    }

    /** Opens a realm with the configuration that the builder makes. */
    public static Realm open(I_2 builder) {
        return outline.BundleStringFormatter.openRealm(builder);
    }
}
