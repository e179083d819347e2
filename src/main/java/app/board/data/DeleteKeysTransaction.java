package app.board.data;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.storage.NgLogEntity;
import app.storage.NgRuleEntity;
import app.thread.domain.ItemRef;

/**
 * Realm transaction that removes rows matching a set of ItemRef ids. Variant 0 matches
 * NgRuleEntity.creationDate, and any other variant matches NgLogEntity.id.
 */
public final class DeleteKeysTransaction implements Realm.Transaction {
    public final int variant;
    public final Set keys;

    public DeleteKeysTransaction(Set set, int i) {
        this.variant = i;
        this.keys = set;
    }

    @Override
    public final void execute(Realm realm) {
        switch (variant) {
            case 0:
                RealmQuery query = realm.N(NgRuleEntity.class);
                Set set = this.keys;
                // Collects each key's ItemRef.id as a Long into an array for the query. A key that
                // is not an ItemRef throws ClassCastException.
                ArrayList arrayList = new ArrayList(O5.l_2.F(set, 10));
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    arrayList.add(Long.valueOf(((ItemRef) it.next()).id));
                }
                query.o("creationDate", (Long[]) arrayList.toArray(new Long[0]));
                query.k().c();
                return;
            // Every variant other than 0 takes this branch. DeleteByIdsSuspend passes 1 and
            // DeleteByDatesSuspend passes 0.
            default:
                RealmQuery query2 = realm.N(NgLogEntity.class);
                Set set2 = this.keys;
                ArrayList arrayList2 = new ArrayList(O5.l_2.F(set2, 10));
                Iterator it2 = set2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Long.valueOf(((ItemRef) it2.next()).id));
                }
                query2.o("id", (Long[]) arrayList2.toArray(new Long[0]));
                query2.k().c();
                return;
        }
    }
}
