package app.holder;

import app.board.data.BoardFetcher2;

/**
 * Holds the settings store under a tag (12 in AppModule), so that the loaders built over it share
 * the store that reads cacheDir/"setting".
 */
public final class TaggedHolder {
   public final int tag;
   public final BoardFetcher2 settingsStore;

   public TaggedHolder(int tag, BoardFetcher2 settingsStore) {
      this.tag = tag;
      this.settingsStore = settingsStore;
   }
}
