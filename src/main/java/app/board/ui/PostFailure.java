package app.board.ui;

/**
 * Why a post of the thread creation form could not go out: {@link CloudflareAuth},
 * {@link SCAuth} or {@link NetworkNotFound}.
 */
public interface PostFailure extends PostState {
}
