/*
 * Records one thread update in the Realm history, inside a single transaction. It loads the
 * thread's stored entry or, when none exists, builds a new HistoryThread titled from the cached
 * thread file. It refuses an update that reports a deleted thread not yet acquired, and sometimes
 * trims the history before a new thread is added. It then applies and saves the update and stamps
 * the owning board's last-updated date, creating the board when absent. Any failure cancels the
 * transaction, closes the Realm and is rethrown unchanged.
 */
package app.board.sync;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import T5.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.bbs.url.Board;

import app.board.data.ThreadFileStore;

import database.DatabaseMigration;

import app.realm.BundleStringFormatter;

import app.response.ThreadUpdate;

import app.storage.BoardEntity;

import app.storage.ThreadEntity;

import app.thread.ThreadStore;

import app.thread2.HistoryThread;

import app.thread2.ThreadID;

import app.thread2.ThreadState;

import app.title.ThreadTitleLoad;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import io.realm.I_2;

import io.realm.Realm;

import io.realm.RealmQuery;

import io.realm.e_2;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class NordaDorSync extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThreadUpdate options;
   public final ThreadNotifier repository;
   public final ThreadURL url;

   public NordaDorSync(ThreadNotifier repository, ThreadURL url, ThreadUpdate options, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.url = url;
      this.options = options;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NordaDorSync sync = (NordaDorSync)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      sync.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new NordaDorSync(this.repository, this.url, this.options, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The outer try exists only to pass every Throwable through rethrow, so checked exceptions
      // leave invokeSuspend as they are.
      try {
         ResultKt.throwOnFailure(result);
         ThreadNotifier repository = this.repository;
         ThreadURL url = this.url;
         ThreadUpdate update = this.options;

         Realm realm;
         try {
            realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNull(realm);
         } catch (IllegalStateException noDefault) {
            // No default configuration: open the Realm with schema version 43.
            Context appContext = e_2.r;
            I_2 builder = new I_2(appContext);
            builder.d = new DatabaseMigration(0);
            builder.c = 43L;
            realm = BundleStringFormatter.open(builder);
         }

         try {
            realm.beginTransaction();
            try {
               ThreadStore store = new ThreadStore(realm, false);
               ThreadID threadId = url.toThreadID();
               RealmQuery query = realm.where(ThreadEntity.class);
               query.equalTo("id", threadId.asKey());
               ThreadEntity entity = (ThreadEntity)query.findFirst();
               // Starts null and is set only from the BoardEntity lookup further down.
               Board board = null;
               HistoryThread thread;
               if (entity != null) {
                  thread = entity.toThread();
               } else {
                  thread = null;
               }

               if (thread == null) {
                  // Not stored yet: read the title from the cached thread file.
                  ThreadFileStore fileStore = repository.threadStore;
                  ThreadID fileThreadId = url.toThreadID();
                  // The title load runs before the new HistoryThread is made; a null Title and a
                  // null title value both fall back to Title.EMPTY.
                  ThreadTitleLoad titleLoad = new ThreadTitleLoad(fileThreadId, fileStore, null);
                  O6.d_2 single = J2.b_2.w(EmptyCoroutineContext.INSTANCE, titleLoad);
                  V3.c_2 observer = new V3.c_2(1);
                  single.w(observer);
                  Title title = (Title)observer.d();
                  String titleText;
                  if (title != null) {
                     titleText = title.value;
                  } else {
                     titleText = null;
                  }

                  if (titleText == null) {
                     titleText = Title.EMPTY;
                  }

                  thread = new HistoryThread(url, titleText, 0, 508);
               }

               // A thread that is not acquired and whose update reports ThreadState.Deleted is
               // rejected with ThreadNotFoundException. The exception propagates through the
               // catches, so the transaction is cancelled and nothing from this call is stored.
               if (!thread.isAcquired() && update.state == ThreadState.Deleted) {
                  throw new ThreadNotFoundException(url);
               }

               // Trimming is considered only for threads not yet acquired, and runs through the
               // same store inside the open transaction before the new thread is saved.
               if (!thread.isAcquired()) {
                  Random random = Random.Default;
                  // Trim the history on roughly one in five newly recorded threads.
                  if (Random.Default.nextInt(5) == 0) {
                     ThreadNotifier.trimHistory(repository, store);
                  }
               }

               // The update is applied to the loaded or new thread before saving, so a thread
               // built from the file title is stored already carrying this update.
               thread.applyUpdate(update);
               store.saveThread(thread);
               BoardURL boardUrl = url.getBoardURL();
               BoardID boardId = boardUrl.toBoardID();
               RealmQuery boardQuery = realm.where(BoardEntity.class);
               boardQuery.equalTo("id", boardId.getKey());
               BoardEntity boardEntity = (BoardEntity)boardQuery.findFirst();
               if (boardEntity != null) {
                  board = boardEntity.toBoard();
               }

               // Covers a missing BoardEntity row; the board is then created from the thread's
               // board URL by repository.realmProvider.
               if (board == null) {
                  board = repository.realmProvider.createBoard(boardUrl);
               }

               // The board's date is update.occurredOn, and its entity goes to realm.L in the same
               // transaction as the thread, so both commit together.
               board.updateLastUpdatedDate(update.occurredOn);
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
               // closeFinally closes the Realm and attaches a failing close as suppressed to the
               // original error.
               CloseableKt.closeFinally(realm, error);
            }
         }

         realm.close();
         return Unit.INSTANCE;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
