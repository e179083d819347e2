/*
 * Copies edits in the thread creation form into the fragment's PostFormViewModel, with the kind
 * given at construction choosing the field: 0 is mail, 1 is name, 2 is title and any other value
 * is message. Only onTextChanged does any work; the before and after callbacks change nothing.
 */
package app.board.ui;

import android.text.Editable;
import android.text.TextWatcher;

import jp.quavomex.ui.board.ThreadCreationFormFragment;

public final class ThreadFormTextWatcher implements TextWatcher {

    public final int kind;

    public final ThreadCreationFormFragment fragment;

    public ThreadFormTextWatcher(ThreadCreationFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private void onAfterTextCommit(Editable editable) {
    }

    private void onAfterTextEdit(Editable editable) {
    }

    private void onAfterTextRefresh(Editable editable) {
    }

    private void onAfterTextSync(Editable editable) {
    }

    private void onBeforeTextDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onBeforeTextInsert(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onBeforeTextReplace(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onBeforeTextSelection(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
        ThreadCreationFormFragment fragment = this.fragment;
        // Each case turns a null CharSequence into "", so the view model never receives null; an
        // emptied field also stores the empty string.
        switch (kind) {
            case 0:
                PostFormViewModel viewModel = fragment.getViewModel();
                String newValue = s != null ? s.toString() : null;
                if (newValue == null) {
                    newValue = "";
                }
                // Mail and name go through the view model's setters, while title and message below
                // update formStateFlow directly.
                viewModel.setFormMail(newValue);
                return;
            case 1:
                PostFormViewModel viewModel2 = fragment.getViewModel();
                String newValue2 = s != null ? s.toString() : null;
                if (newValue2 == null) {
                    newValue2 = "";
                }
                viewModel2.setFormName(newValue2);
                return;
            case 2:
                PostFormViewModel viewModel3 = fragment.getViewModel();
                String title = s != null ? s.toString() : null;
                if (title == null) {
                    title = "";
                }
                p6.k0_2 mutableStateFlow = viewModel3.formStateFlow;
                Object expected;
                // Reads the current PostFormState with i() and retries h() with a copy$default of
                // it, carrying the new title in the third value slot. The state is read afresh on
                // each try until h returns true.
                while (!mutableStateFlow.h(expected = mutableStateFlow.i(), PostFormState.copy$default((PostFormState) expected, null, null, title, null, null, 59))) {
                }
                return;
            default:
                PostFormViewModel viewModel4 = fragment.getViewModel();
                String message = s != null ? s.toString() : null;
                if (message == null) {
                    message = "";
                }
                p6.k0_2 mutableStateFlow2 = viewModel4.formStateFlow;
                Object expected2;
                // Same retry as for the title, with message passed in the fourth value slot.
                while (!mutableStateFlow2.h(expected2 = mutableStateFlow2.i(), PostFormState.copy$default((PostFormState) expected2, null, null, null, message, null, 55))) {
                }
                return;
        }
    }
}
