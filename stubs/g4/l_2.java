// Stand-in: io.reactivex.internal.util.AppendOnlyLinkedArrayList (capacity 4; a = add, b = head; slot 4 of each
// chunk links the next chunk). The build merged it into D6.l_2 with unrelated kotlinx and Hilt classes, so the Rx
// files that use it import it from here.
package g4;

public final class l_2 {
    public final Object[] b;
    private Object[] tail;
    private int offset;

    public l_2() {
        this.b = new Object[5];
        this.tail = b;
    }

    public final void a(Object value) {
        int o = offset;
        if (o == 4) {
            Object[] next = new Object[5];
            tail[4] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }
}
