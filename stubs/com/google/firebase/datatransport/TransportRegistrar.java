// Stand-in: com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport; not in the build). Its
// factories hand out a transport factory that logs each event and sends nothing.
package com.google.firebase.datatransport;

import android.util.Log;

import app.ui.views.DependencyContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return new DroppingTransportFactory("cct");
    }

    public static Object b(DependencyContainer container) {
        return new DroppingTransportFactory("legacy");
    }

    public static Object c(DependencyContainer container) {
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
