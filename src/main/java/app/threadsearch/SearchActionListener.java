/*
 * Starts a thread search when the user confirms the search field's text, then hides the keyboard
 * and clears focus from the input.
 */
package app.threadsearch;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.shared.BoardBinding;

import b6.i;

import com.google.android.material.textfield.TextInputEditText;

import J2.b_2;

import jp.quavomex.ui.threadsearch.ThreadSearchActivity;

import m6.x_2;

import r0.b0;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final ThreadSearchActivity activity;
    public final TextInputEditText input;

    public SearchActionListener(ThreadSearchActivity activity, TextInputEditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Continues for editor action id 6, or for any action whose event is an Enter key-down. An
        // Enter key-up returns false, so each key press starts at most one search.
        if (actionId != 6) {
            if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
        }

        ThreadSearchActivity activity = this.activity;
        ThreadSearchViewModel viewModel = (ThreadSearchViewModel) activity.viewModelLazy.getValue();
        BoardBinding binding = activity.binding;
        if (binding == null) {
            i.i("binding");
            throw null;
        }
        // The query is read from the activity's bound searchText view, not from the input passed
        // to the constructor.
        String query = String.valueOf(((TextInputEditText) binding.searchText).getText());
        x_2.o(b0.f(viewModel), null, null, new ThreadSearchCoroutine(query, viewModel, null), 3);

        InputMethodManager imm = (InputMethodManager) b_2.o(this.input.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.input.getWindowToken(), 2);
        }
        this.input.clearFocus();
        // Returning true marks the editor action as handled.
        return true;
    }
}
