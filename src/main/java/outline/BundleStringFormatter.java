package outline;

import io.realm.I_2;
import io.realm.Realm;

/**
 * Shared pieces of code that several classes end with.
 */
public final class BundleStringFormatter {
    /** Opens a realm with the configuration that the builder makes. */
    public static Realm openRealm(I_2 builder) {
        return Realm.getInstance(builder.a());
    }

    /** Appends value and suffix and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
