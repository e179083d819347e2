// Stand-in: com.google.common.base.Optional (Guava, not in the build), under the name this app's code calls it by.
package app.functional;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public abstract boolean isPresent();

    public abstract Object get();
}
