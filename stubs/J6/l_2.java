// Stand-in: okhttp3.internal.connection.RealConnection (final in okhttp), the state that the app's
// copy of the pool cleanup reads: d the socket, j noNewExchanges, p the calls on it, q idleAtNs.
package J6;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public Socket d;
    public boolean j;
    public final List<Reference<?>> p = new ArrayList<>();
    public long q = Long.MAX_VALUE;
}
