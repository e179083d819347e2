// The app's board write inside a Realm transaction, as the board jobs call it: code 3 deletes the
// stored board of a BoardID, code 4 stores a Board (DeleteBoardTransaction, SaveBoardTransaction).
package support;

import app.bbs.url.Board;
import app.storage.BoardEntity;

import io.realm.Realm;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class TransactionTask implements Realm.Transaction {
    public final int code;
    public final Object value;

    public TransactionTask(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public void execute(Realm realm) {
        if (code == 3) {
            realm.where(BoardEntity.class).equalTo("id", ((BoardID) value).getKey()).findAll().deleteAllFromRealm();
        } else {
            realm.insertOrUpdate(BoardEntity.Companion.toEntity((Board) value));
        }
    }
}
