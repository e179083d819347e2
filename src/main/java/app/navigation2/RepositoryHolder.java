package app.navigation2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import app.board.data.BoardRepository;
import app.board.data.ThreadRepository;
import app.board.sync.BoardUrlRepository;

import jp.quavomex.App;
import jp.quavomex.presentation.service.HistoryUpdateWorker;

/**
 * The assisted factory of HistoryUpdateWorker: WorkManager hands in the context and parameters,
 * the module gives the rest. App.initComponent registers it under the worker's class name.
 */
public final class RepositoryHolder implements WorkerAssistedFactory<HistoryUpdateWorker> {
   public final ObjectProvider provider;

   public RepositoryHolder(ObjectProvider provider) {
      this.provider = provider;
   }

   /**
    * Every call builds a new worker over new repositories, as the providers of AppModule do.
    */
   @Override
   public final HistoryUpdateWorker create(Context context, WorkerParameters workerParameters) {
      AppModule module = this.provider.module;
      Context appContext = module.contextHolder.context;
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(appContext).cookieHttpClient;
      b6.i.b(client);
      // The board lists are fetched as in SwitchingProvider cases 5 and 6.
      BoardUrlRepository threadListUseCase = new BoardUrlRepository(new bbs.BBSRepository(20, new app.board.LegacyPoster(client, 3)));
      // provideApiClient has no other user in the graph than this worker, and provideResponseLoader
      // is the thread-update loader that the thread screens share.
      return new HistoryUpdateWorker(context, workerParameters, new ThreadRepository(), module.provideResponseLoader(), new BoardRepository(), threadListUseCase, module.provideApiClient(), module.provideThreadRepository(), module.provideThreadListService(), module.provideDefaultPreferences(), module.provideSyncService());
   }
}
