/*
 * Shows a dialog whose message is the slip string from SlipDialogArgs, with primary and secondary
 * buttons each wired to a SlipDialogClickListener over this fragment, told apart by 0 and 1. The
 * binding is kept from onCreateDialog until onDestroyView.
 */
package jp.quavomex.ui.thread;

import app.thread.ui.SlipDialogArgs;
import app.thread.ui.SlipDialogClickListener;
import app.thread.ui.FragmentArgumentsProvider;

import android.app.Dialog;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import shared.SlipDialogBinding;

import dialogs.AlertDialogBuilder;

import fragment.BaseDialogFragment;

public final class SLIPDialogFragment extends BaseDialogFragment {
    public SlipDialogBinding binding;
    /**
     * Despite the field name, getValue() yields SlipDialogArgs, which onCreateDialog casts to read
     * slip; it is built from this fragment through a FragmentArgumentsProvider.
     */
    public final c_2 viewModel = new c_2(Reflection.getOrCreateKotlinClass(SlipDialogArgs.class), 16, new FragmentArgumentsProvider(9, this));

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views so they are not kept after the view lifetime.
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog() {
        // Inflated with the activity's inflater; the root is passed to the dialog builder below
        // instead of being attached to a parent.
        SlipDialogBinding slipDialogBinding = SlipDialogBinding.inflate(requireActivity().getLayoutInflater());
        ((TextView) slipDialogBinding.messageText).setText(((SlipDialogArgs) this.viewModel.getValue()).slip);
        ((MaterialButton) slipDialogBinding.primaryButton).setOnClickListener(new SlipDialogClickListener(this, 0));
        ((MaterialButton) slipDialogBinding.secondaryButton).setOnClickListener(new SlipDialogClickListener(this, 1));
        this.binding = slipDialogBinding;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext());
        SlipDialogBinding currentBinding = this.binding;
        // Passes as long as the binding is assigned first, as it is just above.
        Intrinsics.checkNotNull(currentBinding);
        alertDialogBuilder.setView((ConstraintLayout) currentBinding.root);
        return alertDialogBuilder.create();
    }
}
