package app.board.fetch;

/**
 * Safe Args of a board list destination whose "bbs" argument the view model reads from its saved
 * state; only the companion is used.
 */
public final class BBSLoaderArgs {
    public static final Companion Companion = new Companion();

    private BBSLoaderArgs() {
    }

    public static final class Companion {
    }
}
