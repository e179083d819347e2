/*
 * Implements W0_2 by forwarding each call to the l0_2 client as a task object passed to its a
 * method. Calls that return nothing only hand over the task. Calls that need a value also give the
 * task an H_2 receiver, read the answer back through receiver.c with a timeout value, and convert
 * it with H_2.e. Several queries have their own fallback when no value comes back: an empty list
 * or map, a default of 25, or a locally made random number.
 */
package app.measurement;

import W1.W0_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.f0;
import com.google.android.gms.internal.measurement.l0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementProxy implements W0_2 {

    public final l0_2 service;

    public AppMeasurementProxy(l0_2 client) {
        this.service = client;
    }

    @Override // W1.W0_2
    public final void e(String first, String second, Bundle bundle) {
        this.service.a(new Y_2(this.service, first, second, bundle, 1));
    }

    @Override // W1.W0_2
    public final long f() {
        H_2 receiver = new H_2();
        this.service.a(new d0_2(this.service, receiver, 2));
        // Waits with a timeout of 500 for a long from the client.
        Long value = (Long) H_2.e(receiver.c(500L), Long.class);
        if (value != null) {
            return value.longValue();
        }
        // With no answer, the value comes from a Random seeded with nanoTime XOR
        // currentTimeMillis, plus the client's counter d, which rises on each fallback. Example:
        // if d was 2 it becomes 3, and 3 is added to the random long; the sum wraps on overflow.
        l0_2 client = this.service;
        long seed = System.nanoTime() ^ System.currentTimeMillis();
        int counter = client.d + 1;
        client.d = counter;
        return new Random(seed).nextLong() + counter;
    }

    @Override // W1.W0_2
    public final void g(String first, String second, Bundle bundle) {
        this.service.a(new Y_2(this.service, first, second, bundle, 0));
    }

    @Override // W1.W0_2
    public final String h() {
        H_2 receiver = new H_2();
        this.service.a(new d0_2(this.service, receiver, 3));
        return (String) H_2.e(receiver.c(500L), String.class);
    }

    @Override // W1.W0_2
    public final String i() {
        H_2 receiver = new H_2();
        this.service.a(new d0_2(this.service, receiver, 4));
        return (String) H_2.e(receiver.c(500L), String.class);
    }

    @Override // W1.W0_2
    public final List j(String first, String second) {
        H_2 receiver = new H_2();
        this.service.a(new Z_2(this.service, first, second, receiver));
        // Uses the longer 5000 timeout, and a missing result becomes an immutable empty list
        // rather than null.
        List list = (List) H_2.e(receiver.c(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override // W1.W0_2
    public final void k(Bundle bundle) {
        this.service.a(new X_2(this.service, bundle, 0));
    }

    @Override // W1.W0_2
    public final int l(String name) {
        H_2 receiver = new H_2();
        this.service.a(new a0_2(this.service, name, receiver, 1));
        // Waits with the longest timeout here, 10000.
        Integer integer = (Integer) H_2.e(receiver.c(10000L), Integer.class);
        // With no answer it returns 25 instead of failing.
        if (integer == null) {
            return 25;
        }
        return integer.intValue();
    }

    @Override // W1.W0_2
    public final String m() {
        H_2 receiver = new H_2();
        this.service.a(new d0_2(this.service, receiver, 1));
        // Uses the shortest timeout of all the queries here, 50.
        return (String) H_2.e(receiver.c(50L), String.class);
    }

    @Override // W1.W0_2
    public final void n(String name) {
        this.service.a(new b0(this.service, name, 1));
    }

    @Override // W1.W0_2
    public final String o() {
        H_2 receiver = new H_2();
        this.service.a(new d0_2(this.service, receiver, 0));
        return (String) H_2.e(receiver.c(500L), String.class);
    }

    @Override // W1.W0_2
    public final Map p(String first, String second, boolean flag) {
        H_2 receiver = new H_2();
        this.service.a(new f0(this.service, first, second, flag, receiver));
        Bundle result = receiver.c(5000L);
        // A missing or empty result Bundle gives an immutable empty map.
        if (result == null || result.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(result.size());
        for (String key : result.keySet()) {
            Object obj = result.get(key);
            // Only Double, Long and String values are copied, so values of any other type,
            // including null, are dropped. Example: {a=1L, b=true, c="x"} gives {a=1, c=x}.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(key, obj);
            }
        }
        return map;
    }

    @Override // W1.W0_2
    public final void q(String name) {
        this.service.a(new b0(this.service, name, 0));
    }
}
