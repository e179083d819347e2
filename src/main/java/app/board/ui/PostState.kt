package app.board.ui

/**
 * State of the thread creation post shown by the form's dialog. The failures that need the user
 * (browser check, SC authentication, missing network) are the [PostFailure] classes.
 */
interface PostState {
    /** Nothing sent, or a timed-out attempt that may be tried again. */
    object IdleState : PostState

    /** The thread was created. */
    object SentState : PostState

    /** The post was refused or failed; [message] is the text to show, if any. */
    data class PostErrorState(val message: String?) : PostState

    /** An authentication was asked for while posting was limited to Wi-Fi. */
    object OfflineState : PostState

    /** A browser check was asked for while posting was limited to Wi-Fi. */
    object ServerDownState : PostState
}
