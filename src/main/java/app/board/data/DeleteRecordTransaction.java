/*
 * Looks up one row by a long key and calls c() on it when one is found. kind picks the table: 0
 * selects NgRuleEntity matched on creationDate, and any other value selects NgLogEntity matched on
 * id.
 */
package app.board.data;

import app.storage.NgLogEntity;
import app.storage.NgRuleEntity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.S_2;
import io.realm.w_2;

public final class DeleteRecordTransaction implements w_2 {
    public final int kind;
    public final long key;

    public DeleteRecordTransaction(long startTime, int i) {
        this.kind = i;
        this.key = startTime;
    }

    @Override
    public final void g(Realm realm) {
        switch (this.kind) {
            case 0:
                RealmQuery query = realm.N(NgRuleEntity.class);
                query.i("creationDate", this.key);
                S_2 entity = (NgRuleEntity) query.m();
                // With kind 0 and key 42 the lookup is on creationDate 42; when m() yields null
                // the call to c() is skipped.
                if (entity != null) {
                    entity.c();
                    break;
                }
                break;
            // Every kind other than 0, for example 1 or -1, lands here.
            default:
                RealmQuery query2 = realm.N(NgLogEntity.class);
                query2.i("id", this.key);
                S_2 entity2 = (NgLogEntity) query2.m();
                if (entity2 != null) {
                    entity2.c();
                    break;
                }
                break;
        }
    }
}
