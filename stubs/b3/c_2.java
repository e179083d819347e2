// Stand-in: the DataTransport report sender of Firebase Crashlytics (h = the transport holder whose m is the
// TransportContext), under the name this app's code calls it by.
package b3;

public final class c_2 {
    public final A4.b_2 h;

    public c_2(A4.b_2 transportHolder) {
        this.h = transportHolder;
    }
}
