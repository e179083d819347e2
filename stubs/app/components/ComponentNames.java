// Stand-in: the origin names that com.google.firebase.analytics.connector.internal refuses to register a listener
// for. GMS measurement is not in this build and sends no event, so no origin is refused here.
package app.components;

import java.util.Collections;
import java.util.Set;

public final class ComponentNames {
    public static final Set<String> excluded = Collections.emptySet();
}
