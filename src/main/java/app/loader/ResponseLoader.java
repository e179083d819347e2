package app.loader;

import app.board.data.ThreadFileStore;
import app.board.data.ThreadRepository;
import app.board.data.ThreadRepository2;
import app.dranetra.NordaDorFlow;
import app.glue.ApiClient;
import app.response.ThreadMarker;
import app.response.ThreadUpdate;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The thread-update loader that the thread screens and HistoryUpdateWorker share: the thread
 * repository, the "dat" store under filesDir and the thread list repository.
 */
public final class ResponseLoader implements ThreadMarker {
   public final ThreadRepository threadRepository;
   public final ThreadFileStore datStore;
   public final ThreadRepository2 listRepository;
   /** What the fetch needs (client, header and dat stores); AppModule.provideResponseLoader sets it. */
   public ApiClient apiClient;

   public ResponseLoader(ThreadRepository threadRepository, ThreadFileStore datStore, ThreadRepository2 listRepository) {
      this.threadRepository = threadRepository;
      this.datStore = datStore;
      this.listRepository = listRepository;
   }

   @Override
   public ThreadUpdate fetchUpdate(ThreadURL url) {
      try {
         return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new NordaDorFlow(url, apiClient).fetch(continuation));
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Puts mark on the thread's history entry (the thread dialog's rating bar); a thread not in the history is left as it is. */
   public void loadInBackground(ThreadURL url, app.thread2.Mark mark) {
      io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
      try {
         realm.beginTransaction();
         try {
            app.storage.ThreadEntity entity = (app.storage.ThreadEntity) realm.where(app.storage.ThreadEntity.class).equalTo("id", url.toThreadID().asKey()).findFirst();
            if (entity != null) {
               app.thread2.HistoryThread thread = entity.toThread();
               thread.mark = mark;
               new app.thread.ThreadStore(realm, false).saveThread(thread);
            }
            realm.commitTransaction();
         } catch (Throwable e) {
            realm.cancelTransaction();
            throw e;
         }
      } finally {
         realm.close();
      }
   }
}
