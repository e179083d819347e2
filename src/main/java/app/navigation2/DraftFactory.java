/*
 * Builds dialog navigation objects for drafting on a board or in a thread, rejecting null
 * arguments before constructing them.
 */
package app.navigation2;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class DraftFactory {

    /**
     * Both methods are static, so they can be called without the Companion instance; each null
     * check fails before any object is built.
     */
    public static BoardDialogNavigation2 createBoardDraft(UUID uuid, BoardURL boardURL) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(boardURL, "boardURL");
        return new BoardDialogNavigation2(uuid, boardURL);
    }

    public static ThreadDialogNavigationAction createThreadDraft(DraftFactory factory, UUID uuid, ThreadURL threadURL, String title) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        Intrinsics.checkNotNullParameter(title, "title");
        return new ThreadDialogNavigationAction(uuid, threadURL, title);
    }
}
