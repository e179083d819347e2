/*
 * Handles taps in a BoardDialogFragment; the kind given at construction picks one action on the
 * view model's board URL. Kinds 0 to 4 open the board URL, show its local rule, open its kako URL,
 * copy the URL and start a BoardLoadTask. Any other kind shares the URL through a text/plain
 * intent.
 */
package app.board.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.measurement.d2_2;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.ui.board.BoardDialogFragment;

public final class BoardDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final BoardDialogFragment fragment;

    public BoardDialogClickListener(BoardDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BoardViewModel viewModel;
        int kind = this.kind;
        BoardDialogFragment boardDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                // Parses getBoardUrl() into a Uri and hands it, with the fragment's W(), to
                // d2_2.q. It then calls e() on J2.b_2.i(fragment), the same trailing call that
                // cases 2 and 5 make.
                d2_2.q(boardDialogFragment.W(), Uri.parse(boardDialogFragment.getViewModel().boardUrl.getBoardUrl()));
                J2.b_2.i(boardDialogFragment).e();
                return;
            case 1:
                BoardURL boardUrl = boardDialogFragment.getViewModel().boardUrl;
                AppUtilKt.navigateFragment(boardDialogFragment, new ActionBoardToLocalRuleDirections(boardUrl));
                return;
            case 2:
                // Pushes an ActivityNavEntry built from the view model's origin and the parsed
                // kako URL. Its third argument is true only when the board's server bbs is
                // BBS.Net5ch.
                NavigationHistory.navigateTo(boardDialogFragment.getViewModel().navigationHistory, boardDialogFragment.W(), new ActivityNavEntry(boardDialogFragment.getViewModel().origin, Uri.parse(boardDialogFragment.getViewModel().boardUrl.getKakoUrl()), boardDialogFragment.getViewModel().boardUrl.server.bbs == BBS.Net5ch),
                        J2.b_2.i(boardDialogFragment), null, 24);
                J2.b_2.i(boardDialogFragment).e();
                return;
            case 3:
                // Copies boardUrl.toString(), not the getBoardUrl() value that the open and share
                // cases use.
                String copyText = boardDialogFragment.getViewModel().boardUrl.toString();
                boardDialogFragment.copyToClipboard(CopyContentType.URL, copyText);
                return;
            case 4:
                viewModel = boardDialogFragment.getViewModel();
                // Starts a new BoardLoadTask for the current view model through m6.x_2.o, and the
                // click handler returns at once.
                m6.x_2.o(r0.b0.f(viewModel), null, null, new BoardLoadTask(viewModel, null), 3);
                return;
            default:
                // The share builder gets the board URL three times: as field c, as the intent's
                // subject extra and through q(). After that, r() and the trailing e() call run.
                l1.n_2 shareIntentBuilder = new l1.n_2(boardDialogFragment.W());
                shareIntentBuilder.c = boardDialogFragment.getViewModel().boardUrl.getBoardUrl();
                Intent intent = (Intent) shareIntentBuilder.b;
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", boardDialogFragment.getViewModel().boardUrl.getBoardUrl());
                shareIntentBuilder.q(boardDialogFragment.getViewModel().boardUrl.getBoardUrl());
                shareIntentBuilder.r();
                J2.b_2.i(boardDialogFragment).e();
                return;
        }
    }
}
