/*
 * Abstract holder whose static initializer builds a set backed by a WeakHashMap when the class
 * loads.
 */
package app.events;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {
    static { Collections.newSetFromMap(new WeakHashMap()); }
}
