/*
 * Builds a titled dialog around one text input. onCreateDialog inflates the layout, checks that
 * the edit text and a TextInputLayout exist, sets a hint and a TextWatcherAdapter on the edit
 * text, adds an ActionDispatcher2 observer to lifecycleRegistry, and gives the root view to an
 * AlertDialogBuilder with a single button. Either missing view ends in a NullPointerException that
 * names it.
 */
package jp.quavomex.ui.thread;

import app.dispatch.ActionDispatcher2;

import bindings.CoroutineAwait;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.shared.ListItemBinding;

import dialogs.AlertDialogBuilder;

import watchers.TextWatcherAdapter;

import fragment.BaseDialogFragment;

public final class SelectNumberDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateDialog and cleared in onDestroyView; it holds the root and the edit text.
     */
    public ListItemBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog() {
        View view = requireActivity().getLayoutInflater().inflate(2131558494, null, false);
        // Tracks the id being looked up so the error path names the first view that is absent.
        int missingId = 2131362653;
        TextView textViewEvent_msg_edittext = (TextInputEditText) CoroutineAwait.findChildViewById(view, 2131362653);
        if (textViewEvent_msg_edittext != null) {
            missingId = 2131362660;
            // The TextInputLayout is checked only for presence; it is not stored in the binding.
            if ((TextInputLayout) CoroutineAwait.findChildViewById(view, 2131362660) != null) {
                ListItemBinding listItemBindingInvoke = new ListItemBinding((ConstraintLayout) view, textViewEvent_msg_edittext);
                textViewEvent_msg_edittext.setHint(2131952101);
                // The watcher is built over this fragment, so text changes reach it while the
                // dialog is shown.
                textViewEvent_msg_edittext.addTextChangedListener(new TextWatcherAdapter(2, this));
                this.binding = listItemBindingInvoke;
                // An ActionDispatcher2 over this fragment is added as an observer of
                // lifecycleRegistry.
                lifecycleRegistry.addObserver(new ActionDispatcher2(5, this));
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext());
                alertDialogBuilder.setTitle(2131952122);
                ListItemBinding listItemBinding = this.binding;
                // Passes because the binding was assigned just above.
                Intrinsics.checkNotNull(listItemBinding);
                alertDialogBuilder.setView((ConstraintLayout) listItemBinding.root);
                // The button has a null listener here, so this code attaches no click action to
                // it.
                alertDialogBuilder.setButton(2131951968, null);
                return alertDialogBuilder.create();
            }
        }
        // Reached when either lookup returns null; the resource name of missingId goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
