/*
 * Handles the entries of a thread dialog's menu, chosen by action, using the dialog fragment and
 * the thread UI state captured at construction. Actions 0 and 1 pass the thread URL, alone or
 * after the title, to showErrorAndDismiss tagged with a CopyContentType. Action 2 passes the
 * parsed URL with the activity to d2_2.q, and action 3 shares the URL through a chooser. Action 4
 * swaps the dialog content for a submenu, and any other value navigates with a ThreadNgNavAction.
 */
package app.thread.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import fragment.BaseFragment;
import app.nav.ColorRes;
import app.shared.ShareIntentBuilder;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;
import app.viewbinding.CoroutineAwait;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.ui.thread.ThreadDialogFragment;

public final class ThreadMenuClickListener2 implements View.OnClickListener {
    public final int action;
    public final ThreadDialogFragment fragment;
    public final ThreadUiState state;

    public ThreadMenuClickListener2(ThreadDialogFragment threadDialogFragment, ThreadUiState threadUiState, int i) {
        this.action = i;
        this.fragment = threadDialogFragment;
        this.state = threadUiState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                String url = this.state.threadURL.getUrl();
                this.fragment.showErrorAndDismiss(CopyContentType.URL, url);
                return;
            }
            case 1: {
                ThreadDialogFragment threadDialogFragment = this.fragment;
                // Title and URL are joined by a newline, so title T and URL U become "T\nU".
                String text = threadDialogFragment.getViewModel().getTitle() + "\n" + this.state.threadURL.getUrl();
                threadDialogFragment.showErrorAndDismiss(CopyContentType.TEXT, text);
                return;
            }
            case 2: {
                androidx.fragment.app.Fragment baseFragment = this.fragment;
                com.google.android.gms.internal.measurement.d2_2.q(baseFragment.requireActivity(), Uri.parse(this.state.threadURL.getUrl()));
                ColorRes.navController(baseFragment).e();
                return;
            }
            case 3: {
                ThreadDialogFragment threadDialogFragment = this.fragment;
                ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder(threadDialogFragment.requireActivity());
                // The view model's title is both the chooser heading and the share subject, and
                // the URL is the shared text.
                shareIntentBuilder.chooserTitle = threadDialogFragment.getViewModel().getTitle();
                Intent intent = (Intent) shareIntentBuilder.intent;
                // The intent is declared as plain text, so the chooser offers targets that accept
                // text.
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", threadDialogFragment.getViewModel().getTitle());
                shareIntentBuilder.setText(this.state.threadURL.getUrl());
                shareIntentBuilder.startChooser();
                ColorRes.navController(threadDialogFragment).e();
                return;
            }
            case 4: {
                ThreadDialogFragment threadDialogFragment = this.fragment;
                // Builds the submenu by hand: it inflates the layout, then looks up three child
                // views in turn.
                View inflate = threadDialogFragment.requireActivity().getLayoutInflater().inflate(2131558497, null, false);
                // i always holds the ID currently being looked up, so the exception below names
                // the first view that was missing.
                int i = 2131362034;
                TextView textView = (TextView) CoroutineAwait.findChildViewById(inflate, 2131362034);
                if (textView != null) {
                    i = 2131362688;
                    TextView textView2 = (TextView) CoroutineAwait.findChildViewById(inflate, 2131362688);
                    if (textView2 != null) {
                        i = 2131362719;
                        TextView textView3 = (TextView) CoroutineAwait.findChildViewById(inflate, 2131362719);
                        if (textView3 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            ThreadUiState threadUiState = this.state;
                            // The submenu entries reuse this class with actions 0 and 1, sharing
                            // the same fragment and state; the middle view gets a
                            // ThreadActionClickListener with action 1.
                            textView3.setOnClickListener(new ThreadMenuClickListener2(threadDialogFragment, threadUiState, 0));
                            textView2.setOnClickListener(new ThreadActionClickListener(threadDialogFragment, 1));
                            textView.setOnClickListener(new ThreadMenuClickListener2(threadDialogFragment, threadUiState, 1));
                            // Replacing the dialog's content keeps the same dialog open, now
                            // showing the submenu instead of the original menu.
                            threadDialogFragment.requireDialog().setContentView(linearLayout);
                            return;
                        }
                    }
                }
                // Reached when any of the three views is absent; the message uses the resource
                // name resolved from the stored ID.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            // Any action other than 0 to 4, including negatives, lands here.
            default: {
                ThreadDialogDirections.Companion.getClass();
                BoardURL boardURL = this.state.threadURL.getBoardURL();
                Scope.Companion.getClass();
                // Converts the thread's board URL into a board ID through BoardIdHelperCompanion
                // and passes it as a string together with the dialog's title.
                String boardUrl = BoardIdHelperCompanion.fromBoardURL(boardURL).toString();
                ThreadDialogFragment threadDialogFragment = this.fragment;
                String title = threadDialogFragment.getViewModel().getTitle();
                AppUtilKt.navigateFragment(threadDialogFragment, new ThreadNgNavAction(boardUrl, title));
                return;
            }
        }
    }
}
