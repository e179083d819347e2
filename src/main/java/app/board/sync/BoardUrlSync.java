/*
 * Applies one thread-list update to a board inside a single Realm transaction. Every stored thread
 * of the board receives the update and is saved. The board's record is then loaded, or created
 * through the repository's BBSRepository when absent, and its last-updated date is set before it
 * is written back. The Realm comes from the default configuration or an explicit builder; a
 * failure cancels the transaction and closes the Realm before rethrowing.
 */
package app.board.sync;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import T5.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import app.bbs.url.Board;

import database.DatabaseMigration;

import app.realm.BundleStringFormatter;

import app.storage.BoardEntity;

import app.thread.ThreadStore;

import app.thread2.HistoryThread;

import app.thread2.ThreadListUpdate;

import kotlin.jvm.internal.Intrinsics;

import io.realm.I_2;

import io.realm.Realm;

import io.realm.RealmQuery;

import io.realm.e_2;

import java.util.ArrayList;

import java.util.Iterator;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

public final class BoardUrlSync extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BoardUrlRepository repository;
   public final ThreadListUpdate source;
   public final BoardURL url;

   public BoardUrlSync(BoardUrlRepository repository, BoardURL url, ThreadListUpdate source, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.url = url;
      this.source = source;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The copy made by n carries the same repository, URL and update but the new completion; it
      // runs synchronously, and invoke returns Unit.
      BoardUrlSync sync = (BoardUrlSync)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      sync.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new BoardUrlSync(this.repository, this.url, this.source, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BoardUrlRepository repository = this.repository;
      BoardURL url = this.url;
      ThreadListUpdate update = this.source;

      Realm realm;
      try {
         realm = Realm.getDefaultInstance();
         Intrinsics.checkNotNull(realm);
      } catch (IllegalStateException noDefault) {
         // No default configuration: open the Realm with schema version 43.
         I_2 builder = new I_2(e_2.r);
         builder.d = new DatabaseMigration(0);
         builder.c = 43L;
         realm = BundleStringFormatter.open(builder);
      }

      try {
         realm.beginTransaction();
         try {
            ThreadStore store = new ThreadStore(realm, false);
            // The board id derived from the URL selects the threads; if none are stored, the loop
            // is skipped and only the board record is touched.
            ArrayList threads = store.findThreads(url.toBoardID()).getEntries();
            Iterator iterator = threads.iterator();

            while(iterator.hasNext()) {
               HistoryThread thread = (HistoryThread)iterator.next();
               thread.applyListUpdate(update);
               store.saveThread(thread);
            }

            BoardID boardId = url.toBoardID();
            RealmQuery query = realm.where(BoardEntity.class);
            query.equalTo("id", boardId.getKey());
            BoardEntity entity = (BoardEntity)query.findFirst();
            Board board;
            if (entity != null) {
               board = entity.toBoard();
            } else {
               board = null;
            }
            // Covers both a missing BoardEntity row and a toBoard that yields null.
            if (board == null) {
               board = repository.context.createBoard(url);
            }
            // The date comes from update.lastUpdatedDate. The entity built from the board goes to
            // realm.L in the same transaction as the thread saves, so threads and board commit or
            // roll back together.
            board.updateLastUpdatedDate(update.lastUpdatedDate);
            realm.L(BoardEntity.Companion.toEntity(board));
            realm.commitTransaction();
         } catch (Throwable error) {
            realm.cancelTransaction();
            throw error;
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            CloseableKt.closeFinally(realm, error);
         }
      }

      realm.close();
      return Unit.INSTANCE;
   }
}
