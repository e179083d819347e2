/*
 * Converts between priorities and the integers stored for them, using a forward map and a reverse
 * sparse array filled from it.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.measurement.y2_2;

import java.util.HashMap;

/**
 * Maps each priority to its stored integer value and back.
 */
public abstract class PriorityMapping {
    /**
     * Only these three priorities are mapped, to 0, 1 and 2.
     */
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // Fills the reverse table from the forward map, so each value points back to its priority.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority p) {
        Integer value = valueByPriority.get(p);
        // A priority outside the three mapped ones throws IllegalStateException.
        if (value == null) throw new IllegalStateException("PriorityMapping is missing known Priority value " + p);
        return value;
    }

    @NonNull
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        // An unmapped integer, such as 3, throws IllegalArgumentException. The database read in
        // MultiTaskHandler passes stored values through here.
        if (priority == null) throw new IllegalArgumentException(y2_2.g(value, "Unknown Priority for value "));
        return priority;
    }
}
