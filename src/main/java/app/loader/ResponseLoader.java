package app.loader;

import app.board.data.ThreadFileStore;
import app.board.data.ThreadRepository;
import app.board.data.ThreadRepository2;
import app.response.ThreadMarker;

/**
 * The thread-update loader that the thread screens and HistoryUpdateWorker share: the thread
 * repository, the "dat" store under filesDir and the thread list repository.
 */
public final class ResponseLoader implements ThreadMarker {
   public final ThreadRepository threadRepository;
   public final ThreadFileStore datStore;
   public final ThreadRepository2 listRepository;

   public ResponseLoader(ThreadRepository threadRepository, ThreadFileStore datStore, ThreadRepository2 listRepository) {
      this.threadRepository = threadRepository;
      this.datStore = datStore;
      this.listRepository = listRepository;
   }
}
