/*
 * Handles a tap on a search result given a ThreadID and a Title. It finds the board's server
 * through BoardRepository.findBoard, builds the thread URL from it and navigates with
 * ThreadSearchToThreadDialogAction. That action carries the view model's sessionId, the URL and
 * the title. When no URL results, a short toast is shown instead and no navigation happens.
 */
package app.threadsearch;

import jp.quavomex.R;

import app.binding.flow.AppUtilKt;

import app.board.data.BoardRepository;

import app.bbs.url.ShitarabaServer;

import app.thread2.ThreadID;
import app.thread2.ThreadURLs;

import android.widget.Toast;

import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.ui.threadsearch.ThreadSearchFragment;

/**
 * スレッドタップ処理を行うFunction2実装クラス
 */
public final class ThreadSelectHandler implements a6.p_2 {
    public final ThreadSearchFragment fragment;

    public ThreadSelectHandler(ThreadSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        ThreadID threadId = (ThreadID) p1;
        // The Title is unwrapped to its string value, so the action receives a plain String.
        String title = ((Title) p2).value;
        b6.i.e(threadId, "threadId");
        b6.i.e(title, "title");

        ThreadSearchFragment fragment = this.fragment;

        // ThreadID → URL解決
        BoardRepository boardRepo = fragment.getViewModel().boardRepository;
        BoardID boardId = threadId.boardID;
        boardRepo.getClass();
        ShitarabaServer server = BoardRepository.findBoard(boardId);
        // A missing server leaves threadUrl null, which routes to the toast branch below.
        ThreadURL threadUrl = server != null ? ThreadURLs.toThreadURL(server, threadId) : null;

        if (threadUrl == null) {
            Toast.makeText(fragment.Y(), R.string.error_board_url_not_found, Toast.LENGTH_SHORT).show();
        } else {
            ThreadSearchCompanion companion = new ThreadSearchCompanion();
            UUID sourceId = fragment.getViewModel().sessionId;
            companion.getClass();
            b6.i.e(sourceId, "uuid");
            AppUtilKt.navigateFragment(fragment, new ThreadSearchToThreadDialogAction(sourceId, threadUrl, title));
        }
        return N5.w_2.a;
    }
}
