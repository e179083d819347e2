// Stand-in: androidx.recyclerview.widget.ListUpdateCallback, under the name this app's code calls it by.
package I0;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * The library's methods are abstract; here defaults forward each one to f, g, m or q.
 */
public interface O_2 extends ListUpdateCallback {
    // onInserted
    void f(int position, int count);

    // onRemoved
    void g(int position, int count);

    // onMoved
    void m(int fromPosition, int toPosition);

    // onChanged
    void q(int position, int count, Object payload);

    @Override
    default void onInserted(int position, int count) {
        f(position, count);
    }

    @Override
    default void onRemoved(int position, int count) {
        g(position, count);
    }

    @Override
    default void onMoved(int fromPosition, int toPosition) {
        m(fromPosition, toPosition);
    }

    @Override
    default void onChanged(int position, int count, Object payload) {
        q(position, count, payload);
    }
}
