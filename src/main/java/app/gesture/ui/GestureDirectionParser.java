/*
 * Turns a comma-separated direction string into a list of GestureDirection values, keeping their
 * order and any duplicates.
 */
package app.gesture.ui;

import O5.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GestureDirectionParser {

    public static List parseDirections(String value) {
        if (value == null || value.length() == 0) {
            return s_2.l;
        }
        ArrayList directions = new ArrayList();
        // Each token must equal a label exactly. For example, "left,down" gives [Left, Down] and
        // "left,left" gives [Left, Left].
        Iterator it = ((List<String>) i6.n_2.b0(value, new String[]{","})).iterator();
        while (it.hasNext()) {
            String token = (String) it.next();
            GestureDirection[] values = GestureDirection.values();
            int length = values.length;
            int i = 0;
            GestureDirection direction;
            while (true) {
                if (i >= length) {
                    direction = null;
                    break;
                }
                direction = values[i];
                if (direction.label.equals(token)) {
                    break;
                }
                i++;
            }
            // One unknown token discards everything matched so far. For example, "left,foo"
            // returns s_2.l, the same result as null or empty input.
            if (direction == null) {
                return s_2.l;
            }
            directions.add(direction);
        }
        return directions;
    }
}
