/*
 * Holds an Android Context and builds objects from it: a j_2 component whose providers are wired
 * together, package info lookups, an instant-app check on the binder caller, and a rate-app
 * preference store. Every method reads the context field, so it must be set first. The no-argument
 * constructor leaves it null, and createComponent then throws IllegalStateException.
 */
package app.config;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import b6.i;

import transport.runtime.j_2;
import transport.runtime.m_2;
import transport.runtime.n_2;
import transport.runtime.r_2;

import u1.e_2;

import y1.b_2;

import z1.l_2;

import app.rating.RatePreferenceStore;
import app.rating.RatePreferenceStoreCompanion;

public final class AppEnvironment {

    public Context context;

    /**
     * Stores the given context as is, unlike the ContextWrapper constructor, which takes the
     * application context.
     */
    public AppEnvironment(Context context, boolean flag) {
        this.context = context;
    }

    /**
     * Builds the graph in dependency order: the context factory first, then the providers built on
     * it, then the shared provider that every later factory takes, and finally field q from the
     * executor, worker and init factories. Fields l, n, p and q hold values passed through
     * v1.a_2.a, while m and o hold the factories themselves.
     */
    public j_2 createComponent() {
        if (this.context != null) {
            j_2 component = new j_2();
            component.l = v1.a_2.a(m_2.a);
            e_2 contextFactory = new e_2(1, this.context);
            component.m = contextFactory;
            e_2 wrappedContextFactory = new e_2(0, contextFactory);
            component.n = v1.a_2.a(new A1.m_2(contextFactory, wrappedContextFactory, 1));
            component.o = new app.eventstore.ProviderFactory(component.m, 1);
            x4.a_2 innerProvider = v1.a_2.a(new app.eventstore.ProviderFactory(component.m, 0));
            x4.a_2 sharedProvider = v1.a_2.a(new A1.m_2(component.o, innerProvider, 0));
            component.p = sharedProvider;
            r_2 dependentFactory = new r_2(component.m, sharedProvider, new n_2(1), 1);
            b_2 executorFactory = new b_2(component.l, component.n, dependentFactory, sharedProvider, sharedProvider);
            z1.j_2 workerFactory = new z1.j_2(component.m, component.n, sharedProvider, dependentFactory, component.l, sharedProvider, sharedProvider);
            l_2 initFactory = new l_2(component.l, sharedProvider, dependentFactory, sharedProvider);
            component.q = v1.a_2.a(new r_2(executorFactory, workerFactory, initFactory, 0));
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    /**
     * The arguments come in the reverse order of PackageManager.getPackageInfo, and
     * NameNotFoundException propagates to the caller.
     */
    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        String nameForUid;
        Context context = this.context;
        // When the call comes from this process's own uid, the check goes to N1.a_2.W on the
        // context; otherwise the caller's package name is looked up by its uid.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return N1.a_2.W(context);
        }
        // Returns false when M1.b_2.b() is false or the uid has no name, so isInstantApp is only
        // queried with a non-null package name.
        return M1.b_2.b() && (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null && context.getPackageManager().isInstantApp(nameForUid);
    }

    public RatePreferenceStore getRatePreferenceStore() {
        RatePreferenceStoreCompanion companion = RatePreferenceStore.Companion;
        Context appContext = this.context;
        i.d(appContext, "mContext");
        companion.getClass();
        // Mode 0 is Context.MODE_PRIVATE, so the rate_app_preference file is private to this app.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("rate_app_preference", 0);
        i.d(sharedPreferences, "getSharedPreferences(...)");
        return new RatePreferenceStore(sharedPreferences);
    }

    public AppEnvironment(ContextWrapper wrapper) {
        // Keeps the application context rather than the wrapper itself.
        this.context = wrapper.getApplicationContext();
    }

    public AppEnvironment() {
    }
}
