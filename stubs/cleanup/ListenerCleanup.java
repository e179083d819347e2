// Stand-in: the dispose action of io.realm.rx.RealmObservableFactory.from(Realm|DynamicRealm, RealmResults): it
// removes the change listener, closes the Realm that the observable opened and releases the results' reference
// (13 = Realm, 14 = DynamicRealm), under the name this app's code calls it by.
package cleanup;

import app.realm.observe.RefCounter;
import app.realm.observe.ResultsListener;
import app.realm.observe.ResultsObservable;

import io.realm.BaseRealm;

public final class ListenerCleanup implements Runnable {
    public final ResultsObservable owner;
    public final BaseRealm realm;
    public final ResultsListener listener;
    public final int kind;

    public ListenerCleanup(ResultsObservable owner, BaseRealm realm, ResultsListener listener, int kind) {
        this.owner = owner;
        this.realm = realm;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!realm.isClosed()) {
            owner.realm.removeChangeListener(listener);
            realm.close();
        }
        ((RefCounter) owner.scope.executor.get()).release(owner.realm);
    }
}
