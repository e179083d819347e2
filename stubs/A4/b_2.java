// Stand-in: one name of this app's build for several library classes, each role with its own
// constructor: androidx.lifecycle.ViewModelLazy (4 arguments; getValue), okhttp3.Request.Builder
// (no arguments; s url, g addHeader, l header, o method, h build, field o the headers), a view
// binding (int argument or n(inflater); fields l, m, n, o, p hold the views) and a
// ComponentContainer (Map argument; a, e, f, r look components up).
package A4;

import android.view.LayoutInflater;
import android.view.View;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements Lazy<Object> {
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;

    private ViewModelLazy viewModelLazy;
    private Request.Builder request;
    private Map components;

    /** ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    public b_2(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        this.viewModelLazy = new ViewModelLazy((KClass) viewModelClass, (Function0) storeProducer,
                (Function0) factoryProducer, (Function0) extrasProducer);
    }

    /** Request.Builder(): method GET, no headers. */
    public b_2() {
        this.request = new Request.Builder();
        this.o = new F6.w_2(this.request.getHeaders$okhttp());
    }

    /** A view binding whose view fields the caller fills in. */
    public b_2(int kind) {
    }

    /** A component container over the given components, keyed by class or qualifier. */
    public b_2(Map components) {
        this.components = components;
    }

    /** Binding of the URL dialog: m the root, n the URL text, l, p and o the three buttons. */
    public static b_2 n(LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        android.content.res.Resources resources = context.getResources();
        String packageName = context.getPackageName();
        View root = inflater.inflate(resources.getIdentifier("dialog_url", "layout", packageName), null, false);
        b_2 binding = new b_2(0);
        binding.m = root;
        binding.n = root.findViewById(resources.getIdentifier("url_text", "id", packageName));
        binding.l = root.findViewById(resources.getIdentifier("url_copy", "id", packageName));
        binding.p = root.findViewById(resources.getIdentifier("url_share", "id", packageName));
        binding.o = root.findViewById(resources.getIdentifier("url_ng", "id", packageName));
        return binding;
    }

    // ViewModelLazy

    @Override
    public Object getValue() {
        return this.viewModelLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.viewModelLazy.isInitialized();
    }

    // Request.Builder

    public final void s(String url) {
        this.request.url(url);
    }

    public final void g(String name, String value) {
        this.request.addHeader(name, value);
    }

    public final void l(String name, String value) {
        this.request.header(name, value);
    }

    public final void o(String method, RequestBody body) {
        this.request.method(method, body);
    }

    public final Request h() {
        return this.request.build();
    }

    // ComponentContainer

    public final Object a(Class type) {
        return this.components.get(type);
    }

    public final Object e(Class type) {
        return (javax.inject.Provider) () -> this.components.get(type);
    }

    public final Object f(Object qualifiedType) {
        return this.components.get(qualifiedType);
    }

    public final Set r(Class type) {
        Object value = this.components.get(type);
        return value == null ? java.util.Collections.emptySet() : java.util.Collections.singleton(value);
    }
}
