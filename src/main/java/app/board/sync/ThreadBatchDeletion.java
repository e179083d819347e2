/*
 * Deletes a set of threads in one Realm transaction by matching their keys with a single in query.
 * After the Realm is closed, it clears each thread's file cache, post-store entry and shortcut
 * through the ThreadNotifier. Realm errors cancel the transaction and close the Realm before
 * rethrowing, and the cleanup loop is then not reached.
 */
package app.board.sync;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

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

import io.realm.RealmQuery;

import io.realm.e_2;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.Set;

public final class ThreadBatchDeletion extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThreadNotifier repository;
   public final Set threadIds;

   public ThreadBatchDeletion(ThreadNotifier repository, Set threadIds, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.threadIds = threadIds;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ThreadBatchDeletion deletion = (ThreadBatchDeletion)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      deletion.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new ThreadBatchDeletion(this.repository, this.threadIds, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Iterable ids = this.threadIds;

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
            // The initial capacity is the set's size, since a Set is a Collection; the keys follow
            // the set's iteration order.
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
            Iterator idIterator = ids.iterator();

            while(idIterator.hasNext()) {
               keys.add(((ThreadID)idIterator.next()).asKey());
            }

            // Only rows whose id equals one of the keys are matched; ids with no stored row are
            // simply absent from the result.
            query.in("id", (String[])keys.toArray(new String[0]));
            // All matches are removed with one call in the transaction, rather than one query per
            // id as in ThreadDeletion.
            query.findAll().deleteAllFromRealm();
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

      ThreadNotifier repository = this.repository;
      // Cleanup covers every id in the set, whether or not a row existed. It runs outside the
      // transaction, so its failures do not roll back the delete.
      Iterator iterator = this.threadIds.iterator();

      while(iterator.hasNext()) {
         ThreadID threadId = (ThreadID)iterator.next();
         repository.threadStore.deleteCache(threadId);
         repository.postStore.removeThread(threadId);
         repository.appConfig.updateShortcuts(threadId);
      }

      return Unit.INSTANCE;
   }
}
