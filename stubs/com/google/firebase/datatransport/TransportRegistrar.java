// Stand-in: com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport; not in the build). Its
// factories hand out a transport factory that logs each event and sends nothing.
package com.google.firebase.datatransport;

import android.util.Log;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(Object container) {
        return new DroppingTransportFactory("cct");
    }

    public static Object b(Object container) {
        return new DroppingTransportFactory("legacy");
    }

    public static Object c(Object container) {
        return new DroppingTransportFactory("default");
    }

    /** A transport factory that sends nothing: each event is logged and dropped. */
    public static final class DroppingTransportFactory {
        public final String backend;

        public DroppingTransportFactory(String backend) {
            this.backend = backend;
        }

        public void send(Object event) {
            Log.d("TransportRuntime", "Event for " + backend + " dropped (not sent): " + event);
        }
    }
}
