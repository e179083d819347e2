/*
 * Deletes one thread. Its ThreadEntity row is removed in a Realm transaction; after the Realm is
 * closed, the thread's file cache, post-store entry, shortcut and preferences-cache entry are
 * cleared through the ThreadNotifier. A Realm failure cancels the transaction, closes the Realm
 * and rethrows before any cleanup.
 */
package app.board.sync;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import T5.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import database.DatabaseMigration;


import app.realm.BundleStringFormatter;

import app.storage.ThreadEntity;

import app.thread2.ThreadID;

import kotlin.jvm.internal.Intrinsics;

import io.realm.I_2;

import io.realm.Realm;

import io.realm.RealmObject;

import io.realm.RealmQuery;

import io.realm.e_2;

public final class ThreadDeletion extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThreadNotifier repository;
   public final ThreadID thread;

   public ThreadDeletion(ThreadNotifier repository, ThreadID thread, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.thread = thread;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ThreadDeletion deletion = (ThreadDeletion)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      deletion.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new ThreadDeletion(this.repository, this.thread, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ThreadNotifier repository = this.repository;
      ThreadID thread = this.thread;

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
            RealmQuery query = realm.where(ThreadEntity.class);
            // The lookup is by the thread's key; when no row exists, the transaction commits with
            // no change.
            query.equalTo("id", thread.asKey());
            RealmObject entity = (ThreadEntity)query.findFirst();
            if (entity != null) {
               entity.deleteFromRealm();
            }

            realm.commitTransaction();
         } catch (Throwable error) {
            realm.cancelTransaction();
            throw error;
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            // closeFinally closes the Realm and adds a failing close as suppressed to the original
            // error.
            CloseableKt.closeFinally(realm, error);
         }
      }

      realm.close();

      // These steps run after every successful commit, even when no row was found. They run
      // outside the transaction, so their failures leave the deletion committed. Unlike
      // ThreadBatchDeletion, this path also removes the id from prefs.cache.
      repository.threadStore.deleteCache(thread);
      repository.postStore.removeThread(thread);
      repository.appConfig.updateShortcuts(thread);
      repository.prefs.cache.remove(thread);
      return Unit.INSTANCE;
   }
}
