/*
 * Drives the text-selection action mode on a response copy fragment's message text.
 * onCreateActionMode inflates the menu. onActionItemClicked handles two item ids, and both start
 * by cutting the current selection out of the message text. One item opens a Google search for
 * that text. The other navigates to the NG dialog with a Word rule and the board's key. Each
 * handled item finishes the mode and returns true. Any other item returns false so it is handled
 * elsewhere. The fragment's binding must exist while the mode is open, and checkNotNull enforces
 * this.
 */
package app.menu;

import app.binding.flow.AppUtilKt;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;
import app.ui.views.ArrangementDialogBinding;

import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.d2_2;

import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.responsecopy.ResponseCopyFragment;
import jp.quavomex.ui.widget.AutoResizeTextView;

import b6.Intrinsics;

public final class ResponseCopyActionModeCallback implements ActionMode.Callback {

    public final ResponseCopyFragment fragment;

    public ResponseCopyActionModeCallback(ResponseCopyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Boxing the id lets a null item skip both branches and reach the false return.
        Integer itemId = item != null ? item.getItemId() : null;
        ResponseCopyFragment fragment = this.fragment;
        if (itemId != null && itemId == 2131362737) {
            // search the selected text on Google
            ArrangementDialogBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            CharSequence text = ((AutoResizeTextView) binding.messageText).getText();
            ArrangementDialogBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            // The selection start and end bound the subSequence, so the copied text is exactly
            // what the user highlighted.
            int selectionStart = ((AutoResizeTextView) binding2.messageText).getSelectionStart();
            ArrangementDialogBinding binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            String selected = text.subSequence(selectionStart, ((AutoResizeTextView) binding3.messageText).getSelectionEnd()).toString();
            // Uri.encode percent-escapes the selection so spaces and reserved characters cannot
            // break the query; for example "a b" becomes "a%20b".
            Uri uri = Uri.parse("https://www.google.com/search?q=" + Uri.encode(selected));
            d2_2.q(this.fragment.requireContext(), uri);
            // The mode can be null, so it is finished only when present; finishing it closes the
            // selection menu after the action.
            if (mode != null) {
                mode.finish();
            }
        } else if (itemId != null && itemId == 2131362430) {
            // open the NG word screen with the selected text
            RuleTarget target = RuleTarget.Word;
            BoardIdHelperCompanion bidCompanion = Scope.Companion;
            // The board is derived from the response URL in steps: response URL to thread URL, to
            // board URL, to BoardID.
            BoardID boardId = ((ResponseViewModel) fragment.viewModelLazy.getValue()).args.responseURL.toThreadURL().getBoardURL().toBoardID();
            bidCompanion.getClass();
            String boardKey = boardId.getKey();
            // A missing key becomes an empty string, so the directions always get a non-null board
            // key.
            if (boardKey == null) {
                boardKey = "";
            }
            ArrangementDialogBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            CharSequence text2 = ((AutoResizeTextView) binding.messageText).getText();
            Intrinsics.d(text2, "getText(...)");
            ArrangementDialogBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            int start = ((AutoResizeTextView) binding2.messageText).getSelectionStart();
            ArrangementDialogBinding binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            String word = text2.subSequence(start, ((AutoResizeTextView) binding3.messageText).getSelectionEnd()).toString();
            Intrinsics.e(target, "target");
            Intrinsics.e(word, "word");
            // Carries the Word target, the board key and the selected word into the navigation
            // action.
            CopyToNgDialogDirections action = new CopyToNgDialogDirections(target, boardKey, word);
            AppUtilKt.navigateFragment(fragment, action);
            if (mode != null) {
                mode.finish();
            }
        } else {
            // Unhandled ids report false so other handlers may process the item.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater menuInflater;
        // When the mode or its inflater is null, no menu is inflated, yet true is still returned,
        // so the mode starts with an empty menu.
        if (mode == null || (menuInflater = mode.getMenuInflater()) == null) {
            return true;
        }
        menuInflater.inflate(2131623947, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu is left as inflated; returning true lets the mode proceed.
        return true;
    }
}
