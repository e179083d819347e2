// Stand-in: kotlinx.coroutines.channels.Channel's capacity constants, under the name this app's code reads them by
// (a = BUFFERED, the default capacity of a flow buffer).
package app.flow.coroutines;

public final class E_2 {
    public static final int a = kotlinx.coroutines.channels.Channel.BUFFERED;

    private E_2() {
    }
}
