/*
 * Shows a dialog with the trip text from its fragment arguments and two buttons. onCreateDialog
 * inflates TripDialogBinding, puts the argument's trip into the text view, gives the copy and
 * close buttons TripDialogClickListener codes 0 and 1, stores the binding and hands its root to
 * l2.b_2, whose c() result is the Dialog; onDestroyView clears the binding.
 */
package jp.quavomex.ui.thread;

import app.thread.ui.TripDialogClickListener;
import app.thread.ui.TripDialogFragmentArgs;
import app.thread.ui.FragmentArgumentsProvider;

import app.shared.TripDialogBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import m0.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

public final class TripDialogFragment extends DialogFragment {
    /**
     * Non-null only between onCreateDialog and onDestroyView.
     */
    public TripDialogBinding binding;
    /**
     * Supplies the TripDialogFragmentArgs whose trip field fills the text; read lazily when the
     * dialog is created.
     */
    public final c_2 viewModelLazy = new c_2(Reflection.getOrCreateKotlinClass(TripDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(11, this));

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        TripDialogBinding tripDialog = TripDialogBinding.inflate(inflater);

        TextView tripText = (TextView) tripDialog.tripText;
        tripText.setText(((TripDialogFragmentArgs) this.viewModelLazy.getValue()).trip);
        ((MaterialButton) tripDialog.copyButton).setOnClickListener(new TripDialogClickListener(this, 0));
        ((MaterialButton) tripDialog.closeButton).setOnClickListener(new TripDialogClickListener(this, 1));

        this.binding = tripDialog;
        l2.b_2 builder = new l2.b_2(this.requireContext());
        TripDialogBinding b = this.binding;
        // Guards the nullable field read; binding was assigned just above.
        Intrinsics.checkNotNull(b);
        builder.u((ConstraintLayout) b.root);
        return builder.c();
    }
}
