package repository;

import app.response.MarkedResponse;
import app.response.ResponseID;
import app.storage.BbsEntity;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * The thread repository handle that the thread view models take (kind 7 in SwitchingProvider).
 */
public final class ThreadRepository {
   public final int kind;

   public ThreadRepository(int kind) {
      this.kind = kind;
   }

   /** The marked (saved) response with this id, or null; read from the BbsEntity row whose fields toBbs turns into the id. */
   public static MarkedResponse findMarked(ResponseID id) {
      Realm realm = Realm.C();
      try {
         RealmQuery query = realm.N(BbsEntity.class);
         query.j("bbsType", id.bbs.name());
         query.j("host", id.boardAddress);
         query.i("lastModified", Long.valueOf(id.creationDate));
         query.h("sortOrder", Integer.valueOf(id.number));
         BbsEntity entity = (BbsEntity) query.m();
         return entity != null ? entity.toBbs() : null;
      } finally {
         realm.close();
      }
   }
}
