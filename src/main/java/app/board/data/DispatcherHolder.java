/*
 * Holds a dispatcher. Both constructor branches store the same u6.d_2.n, so the int argument does
 * not change what is held.
 */
package app.board.data;

public final class DispatcherHolder {
    public final u6.d_2 dispatcher;

    public DispatcherHolder(int i) {
        switch (i) {
            case 1:
                u6.e_2 scheduler = m6.H_2.a;
                this.dispatcher = u6.d_2.n;
                return;
            default:
                u6.e_2 scheduler2 = m6.H_2.a;
                this.dispatcher = u6.d_2.n;
                return;
        }
    }
}
