package realmdata;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * LiveData of a Realm query's results: holds the results and sets them again on each change while
 * it has active observers.
 */
public final class RealmResultsLiveData extends r0.I_2 {
    public final RealmResults results;
    public final RealmChangeListener listener = this::setValue;

    public RealmResultsLiveData(RealmResults results) {
        super(results);
        this.results = results;
    }

    @Override
    protected final void onActive() {
        results.addChangeListener(listener);
    }

    @Override
    protected final void onInactive() {
        results.removeChangeListener(listener);
    }
}
