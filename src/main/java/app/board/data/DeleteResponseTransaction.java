/*
 * Finds the BbsEntity for one response by the thread's bbs name, board address and creation
 * timestamp plus the response number. It calls c() on the result of m() when that is not null;
 * with no match nothing further happens.
 */
package app.board.data;

import app.storage.BbsEntity;
import app.thread2.ThreadID;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.S_2;
import io.realm.w_2;

public final class DeleteResponseTransaction implements w_2 {
    public final ThreadID request;
    public final int number;

    public DeleteResponseTransaction(ThreadID threadID, int i) {
        this.request = threadID;
        this.number = i;
    }

    @Override
    public final void g(Realm realm) {
        RealmQuery query = realm.N(BbsEntity.class);
        ThreadID threadID = this.request;
        query.j("bbs", threadID.boardID.bbs.name());
        query.j("board", threadID.boardID.address);
        query.i("creation", threadID.timestamp);
        query.h("number", this.number);
        S_2 entity = (BbsEntity) query.m();
        if (entity != null) {
            entity.c();
        }
    }
}
