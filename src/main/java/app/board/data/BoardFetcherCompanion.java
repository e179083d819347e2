package app.board.data;

/** Companion of {@link BoardFetcher2}; the code reaches it only as BoardFetcher2.Companion. */
public final class BoardFetcherCompanion {
    BoardFetcherCompanion() {
    }
}
