// Guess: the app's response write inside a Realm transaction, as ClearThreadsAction calls it: code 5 stores a
// MarkedResponse as a BbsEntity, the inverse of BbsEntity.toBbs (the thread title is stored as given;
// the row id, which nothing reads back, is the hash of the response id's text, so marking a response twice keeps one row).
package app.binding.flow;

import app.response.MarkedResponse;
import app.storage.BbsEntity;

import io.realm.Realm;

public final class RealmTask implements Realm.Transaction {
    public final int code;
    public final Object value;

    public RealmTask(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public void execute(Realm realm) {
        if (code != 5) {
            throw new IllegalArgumentException("RealmTask code " + code);
        }
        MarkedResponse response = (MarkedResponse) value;
        BbsEntity entity = new BbsEntity();
        entity.id = response.responseID.toString().hashCode();
        entity.bbsType = response.responseID.bbs.name();
        entity.host = response.responseID.boardAddress;
        entity.lastModified = response.responseID.creationDate;
        entity.sortOrder = response.responseID.number;
        entity.name = response.name;
        entity.description = response.subject;
        entity.address = response.boardID;
        entity.email = response.threadKey;
        entity.note = response.datetime != null ? response.datetime.text : null;
        entity.contact = response.email;
        entity.identifier = response.id;
        entity.memo = response.message.text;
        entity.label = response.host;
        entity.remark = response.board;
        entity.extra = response.threadTitle;
        realm.insertOrUpdate(entity);
    }
}
