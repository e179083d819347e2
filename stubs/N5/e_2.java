// Stand-in: kotlin.Lazy, under the name this app's code calls it by.
package N5;

import kotlin.Lazy;

public interface e_2 extends Lazy<Object> {

    /** The given lazy under this name: itself when it has it, else a view that hands on to it. */
    static e_2 of(Lazy<?> lazy) {
        if (lazy instanceof e_2) {
            return (e_2) lazy;
        }
        return new e_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
