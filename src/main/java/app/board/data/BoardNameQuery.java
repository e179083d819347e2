/*
 * Looks up the stored BoardEntity whose id equals the board's key, and returns a BoardKey built
 * from its title, or null when there is no such entity or its title is null. invoke binds a fresh
 * instance to the given continuation through n and runs q on it. q opens a Realm, runs the query,
 * and closes the Realm on both the normal and the failing path.
 */
package app.board.data;

import app.bbs.url.BoardKey;
import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import app.storage.BoardEntity;
import io.realm.Realm;
import io.realm.RealmQuery;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BoardNameQuery extends T5.h_2 implements Function2<Object, Object, Object> {
    public final BoardID boardId;

    public BoardNameQuery(BoardID boardID, Continuation continuation) {
        super(2, continuation);
        this.boardId = boardID;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BoardNameQuery) n((Continuation) obj2, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new BoardNameQuery(this.boardId, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // A failed resume value is rethrown here, before any database work starts.
        ResultKt.throwOnFailure(obj);
        Realm realm;
        try {
            // Only an IllegalStateException from getDefaultInstance leads to the fallback
            // configuration; any other exception propagates.
            realm = Realm.getDefaultInstance();
        } catch (IllegalStateException e) {
            // 既定インスタンスを取得できない場合はスキーマバージョン 43 の設定から開く
            io.realm.I_2 builder = new io.realm.I_2(io.realm.e_2.r);
            builder.d = new DatabaseMigration(0);
            builder.c = 43L;
            realm = BundleStringFormatter.build(builder);
        }
        BoardID boardId = this.boardId;
        BoardKey boardKey;
        try {
            RealmQuery where = realm.where(BoardEntity.class);
            where.equalTo("id", boardId.getKey());
            BoardEntity boardEntity = (BoardEntity) where.findFirst();
            String title = boardEntity != null ? boardEntity.getTitle() : null;
            if (title != null) {
                boardKey = new BoardKey(title);
            } else {
                boardKey = null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        // The Realm is closed only after the title has been copied into a BoardKey, because a
        // managed Realm object cannot be read after its Realm is closed.
        realm.close();
        return boardKey;
    }
}
