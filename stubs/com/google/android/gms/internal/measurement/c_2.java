// Stand-in: one name that the build gave to unrelated library classes; each role has its own constructor and hands
// on to the library it stands for:
//  - androidx.navigation.NavArgsLazy: c_2(KClass, selector, Function0<Bundle>), getValue();
//  - the builder of com.google.android.datatransport.runtime.TransportContext (Firebase datatransport, not in the
//    build): c_2(), m = backendName, n = extras, o_3 = priority, v = setBackendName, c = build;
//  - the request of com.google.android.datatransport.cct.CctTransportBackend (m = url, n = body, o_3 = api key);
//  - androidx.appcompat.widget.PopupMenu, whose menu callback (app/ui2/ActionDispatcher) reads the listener o_3.
//    The code that opened such menus now uses the real PopupMenu.
package com.google.android.gms.internal.measurement;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class c_2 implements Lazy<Object> {
    /** NavArgsLazy role. */
    private final NavArgsLazy navArgs;

    /** TransportContext.Builder role: backendName; CCT request role: url. */
    public Object m;
    /** TransportContext.Builder role: extras; CCT request role: body. */
    public Object n;
    /** TransportContext.Builder role: priority; CCT request role: api key; PopupMenu role: the item click listener. */
    public Object o_3;

    /** NavArgsLazy(navArgsClass, argumentProducer); the int is the R8 selector of the merged class. */
    public c_2(Object navArgsClass, int kind, Object argumentProducer) {
        this.navArgs = new NavArgsLazy((KClass) navArgsClass, (Function0) argumentProducer);
    }

    /** TransportContext.builder(): priority starts at DEFAULT. */
    public c_2() {
        this.navArgs = null;
        this.o_3 = com.google.android.datatransport.Priority.DEFAULT;
    }

    @Override
    public Object getValue() {
        return navArgs.getValue();
    }

    @Override
    public boolean isInitialized() {
        return navArgs.isInitialized();
    }

    /** TransportContext.Builder.setBackendName. */
    public c_2 v(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.m = backendName;
        return this;
    }

    /** TransportContext.Builder.build. */
    public transport.runtime.QualatorDialogFragmentHolder c() {
        String missing = "";
        if (m == null) {
            missing = " backendName";
        }
        if (o_3 == null) {
            missing = missing + " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new transport.runtime.QualatorDialogFragmentHolder((String) m, (byte[]) n, (com.google.android.datatransport.Priority) o_3);
    }
}
