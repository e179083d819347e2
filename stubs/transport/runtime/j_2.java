// Stand-in: com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent (Firebase datatransport, not in
// the build): the providers of the runtime graph that app.config.AppEnvironment.createComponent wires (l = executor,
// m = application context, n = backend registry, o = schema manager, p = event store, q = transport runtime), under
// the name this app's code calls it by.
package transport.runtime;

public final class j_2 {
    public x4.a_2 l;
    public u1.e_2 m;
    public x4.a_2 n;
    public x4.a_2 o;
    public x4.a_2 p;
    public x4.a_2 q;
}
