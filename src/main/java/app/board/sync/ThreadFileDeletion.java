/*
 * Deletes a thread's dat file from the thread store's directory and drops the thread from the post
 * store and the preferences cache, without opening the Realm or touching the stored ThreadEntity.
 */
package app.board.sync;

import java.io.File;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import T5.SuspendLambda;

import kotlin.jvm.functions.Function2;


import app.thread2.ThreadID;

public final class ThreadFileDeletion extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ThreadNotifier repository;
   public final ThreadID thread;

   public ThreadFileDeletion(ThreadNotifier repository, ThreadID thread, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.thread = thread;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ThreadFileDeletion deletion = (ThreadFileDeletion)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      // Runs synchronously on a fresh copy from n and returns Unit.
      deletion.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new ThreadFileDeletion(this.repository, this.thread, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ThreadNotifier repository = this.repository;
      File directory = repository.threadStore.directory;
      ThreadID thread = this.thread;
      // File.delete reports failure by returning false rather than throwing, so a missing file
      // does not stop the two removals that follow.
      thread.getDatFile(directory).delete();
      repository.postStore.removeThread(thread);
      repository.prefs.cache.remove(thread);
      return Unit.INSTANCE;
   }
}
