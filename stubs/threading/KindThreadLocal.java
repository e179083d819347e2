// Stand-in: the per-thread reference counters of io.realm.rx.RealmObservableFactory (results, lists and objects; the
// int picks which), under the name this app's code calls it by.
package threading;

import app.realm.observe.RefCounter;

public final class KindThreadLocal extends ThreadLocal<RefCounter> {
    public final int kind;

    public KindThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected RefCounter initialValue() {
        return new RefCounter();
    }
}
