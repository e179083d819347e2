package app.holder;

import app.board.data.BoardFetcher2;

/**
 * Holds the settings store under a tag (12 in AppModule), so that the loaders built over it share
 * the store that reads cacheDir/"setting". It is the BBSRepository of kind 12 (ThreadNotifier takes
 * it as its realmProvider).
 */
public final class TaggedHolder extends app.repository.BBSRepository {
   public final int tag;
   public final BoardFetcher2 settingsStore;

   public TaggedHolder(int tag, BoardFetcher2 settingsStore) {
      super(tag, settingsStore);
      this.tag = tag;
      this.settingsStore = settingsStore;
   }
}
