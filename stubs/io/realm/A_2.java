// Stand-in: androidx.lifecycle.ViewModelProvider, under the name this app's code calls it by (R8 placed it in
// io.realm): c(store, factory) makes one, a(kClass) is get. BrowserSessionHolder also keeps a bare A_2 as a marker
// and calls nothing on it.
package io.realm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class A_2 {

    private final ViewModelProvider provider;

    public A_2() {
        this.provider = null;
    }

    private A_2(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static A_2 c(ViewModelStore store, ViewModelProvider.Factory factory) {
        return new A_2(new ViewModelProvider(store, factory));
    }

    /** get */
    public ViewModel a(KClass modelClass) {
        return provider.get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
