// Stand-in for Realm (its native library cannot load on the JVM): io.realm.Realm, with the members this app's code
// calls, under the names it calls them by.
package io.realm;

import android.content.Context;

public class Realm extends x_2 {

    /** The class lock object. */
    public static final Object w = new Object();
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** init: keeps the application context and makes the default configuration. */
    public static synchronized void K(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Unlike Realm, a later init takes the new context, so that each Robolectric application gets its own files.
        Context appContext = context.getApplicationContext();
        e_2.r = appContext != null ? appContext : context;
        M(new I_2(e_2.r).a());
    }

    /** setDefaultConfiguration */
    public static void M(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (w) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (w) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (e_2.r == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return new Realm(configuration);
    }

    /** getDefaultInstance */
    public static Realm C() {
        return getDefaultInstance();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /** Runs the transaction and commits it, or cancels it when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** executeTransaction */
    public void z(Transaction transaction) {
        executeTransaction(transaction);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
