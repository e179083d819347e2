/*
 * Handles taps in the board dialog, choosing the action by kind. Kind 0 replaces the dialog
 * content with a copy menu, kinds 1 and 2 hand copy text to the fragment, and any other kind opens
 * the system share sheet for the board. Kind 0 is where the menu's own entries get listeners of
 * kinds 1 and 2, and it attaches them only when a board is present, so those kinds and the share
 * branch can rely on item being non-null.
 */
package app.board.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.bbs.url.Board;
import app.binding.flow.CopyContentType;
import app.dranetra.HtmlEntityDecoder;
import app.shared.ShareIntentBuilder;

import jp.quavomex.ui.board.BoardDialogFragment;

public final class BoardDialogClickListener2 implements View.OnClickListener {
    /**
     * kind picks the branch in onClick; every value other than 0, 1 and 2 takes the share branch.
     */
    public final int kind;
    public final BoardDialogFragment fragment;
    /**
     * item may be null only for kind 0, because every other branch dereferences it.
     */
    public final Board item;

    public BoardDialogClickListener2(BoardDialogFragment dialogFragment, Board board, int kind) {
        this.kind = kind;
        this.fragment = dialogFragment;
        this.item = board;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CopyContentType copyContentType = CopyContentType.TEXT;
        Board board = this.item;
        BoardDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                LayoutInflater layoutInflater = fragment.requireActivity().getLayoutInflater();
                // The three lookups run in order and stop at the first null, so the exception
                // names only the first absent view.
                View root = layoutInflater.inflate(2131558469, null, false);
                // id of the view looked up last, reported when it is missing
                int missingId = 2131362031;
                TextView text1Button = (TextView) ViewBindings.findChildViewById(root, 2131362031);
                if (text1Button != null) {
                    missingId = 2131362034;
                    TextView text2Button = (TextView) ViewBindings.findChildViewById(root, 2131362034);
                    if (text2Button != null) {
                        missingId = 2131362719;
                        View cancelButton = (TextView) ViewBindings.findChildViewById(root, 2131362719);
                        if (cancelButton != null) {
                            LinearLayout layout = (LinearLayout) root;
                            // Without a board both copy entries stay disabled and get no listener,
                            // while cancel is always wired.
                            text1Button.setEnabled(board != null);
                            text2Button.setEnabled(board != null);
                            cancelButton.setOnClickListener(new BoardDialogClickListener(fragment, 3));
                            if (board != null) {
                                text1Button.setOnClickListener(new BoardDialogClickListener2(fragment, board, 1));
                                text2Button.setOnClickListener(new BoardDialogClickListener2(fragment, board, 2));
                            }
                            // The inflated menu replaces the current dialog's content rather than
                            // opening a second dialog.
                            fragment.requireDialog().setContentView(layout);
                            return;
                        }
                    }
                }
                // Reached only when a lookup returned null; the tracked id is turned into its
                // resource name for the message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                Object decoder = HtmlEntityDecoder.INSTANCE;
                // Copies the decoded board name as plain text and lets the fragment show the
                // result and dismiss.
                fragment.showResultAndDismiss(copyContentType, HtmlEntityDecoder.decode(board.name));
                return;
            }
            case 2: {
                Object decoder = HtmlEntityDecoder.INSTANCE;
                // The copied text is the decoded name, one newline, then the board URL, so a board
                // named News copies as two lines: News, then its URL.
                fragment.showResultAndDismiss(copyContentType, HtmlEntityDecoder.decode(board.name) + "\n" + board.url.getBoardUrl());
                return;
            }
            default: {
                // Share text and subject both carry the decoded name, while the chooser title
                // takes the URL from the fragment's view model, not from item.
                ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder(fragment.requireActivity());
                Object decoder = HtmlEntityDecoder.INSTANCE;
                shareIntentBuilder.text = HtmlEntityDecoder.decode(board.name);
                Intent intent = (Intent) shareIntentBuilder.intent;
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", HtmlEntityDecoder.decode(board.name));
                shareIntentBuilder.setChooserTitle(fragment.getViewModel().boardUrl.getBoardUrl());
                shareIntentBuilder.startShare();
                J2.b_2.i(fragment).e();
                return;
            }
        }
    }
}
