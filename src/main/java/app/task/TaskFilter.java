/*
 * Implementers must supply both Predicate's test and accepts, since the interface does not link
 * them.
 */
package app.task;

import androidx.core.util.Predicate;

public interface TaskFilter extends Predicate {

    boolean accepts(Object item);
}
