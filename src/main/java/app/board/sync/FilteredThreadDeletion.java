/*
 * Deletes, in one Realm transaction, every stored thread that a HistoryThreadPredicate accepts.
 * All ThreadEntity rows are first converted to HistoryThread objects, so the filter sees domain
 * values. For each match the entity is looked up again by key and deleted, and the thread's file
 * cache, post-store entry and shortcut are cleared through the ThreadNotifier. A failure at any
 * step cancels the transaction and closes the Realm before rethrowing.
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

import app.thread2.HistoryThread;

import app.thread2.HistoryThreadPredicate;

import app.thread2.ThreadID;

import kotlin.jvm.internal.Intrinsics;

import io.realm.I_2;

import io.realm.Realm;

import io.realm.RealmObject;

import io.realm.RealmQuery;

import io.realm.RealmResults;

import io.realm.e_2;

import io.realm.internal.r_2;

import io.realm.t_2;

import java.util.ArrayList;

import java.util.Iterator;

public final class FilteredThreadDeletion extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThreadNotifier repository;
   public final HistoryThreadPredicate filter;

   public FilteredThreadDeletion(ThreadNotifier repository, HistoryThreadPredicate filter, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FilteredThreadDeletion deletion = (FilteredThreadDeletion)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      deletion.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new FilteredThreadDeletion(this.repository, this.filter, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ThreadNotifier repository = this.repository;
      HistoryThreadPredicate filter = this.filter;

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
            RealmResults entities = realm.where(ThreadEntity.class).findAll();
            // collectionSizeOrDefault uses the result count as the initial capacity because
            // RealmResults is a Collection; 10 applies only to non-collection iterables.
            ArrayList threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            r_2 entityIterator = new t_2(entities);

            while(entityIterator.hasNext()) {
               threads.add(((ThreadEntity)entityIterator.next()).toThread());
            }

            // The filter is evaluated on each converted thread; when nothing matches, the
            // transaction commits with the Realm unchanged.
            Iterator iterator = threads.iterator();

            while(iterator.hasNext()) {
               HistoryThread thread = (HistoryThread)iterator.next();
               if (filter.matches(thread)) {
                  ThreadID threadId = thread.url.toThreadID();
                  RealmQuery query = realm.where(ThreadEntity.class);
                  query.equalTo("id", threadId.asKey());
                  // The entity is fetched again by the thread's key because only the converted
                  // copy is at hand here. A missing row skips the delete, but the cleanup below
                  // still runs.
                  RealmObject entity = (ThreadEntity)query.findFirst();
                  if (entity != null) {
                     entity.deleteFromRealm();
                  }

                  // These calls run inside the open transaction, so an exception from any of them
                  // cancels the Realm changes made so far.
                  repository.threadStore.deleteCache(threadId);
                  repository.postStore.removeThread(threadId);
                  repository.appConfig.updateShortcuts(threadId);
               }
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
            CloseableKt.closeFinally(realm, error);
         }
      }

      realm.close();
      return Unit.INSTANCE;
   }
}
