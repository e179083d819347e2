/*
 * Shows a dialog with a URL from its fragment arguments and three buttons. onCreateDialog passes
 * the inflater to A4.b_2.n, writes the URL's string form into the returned object's field cast to
 * TextView, gives three fields cast to MaterialButton UrlDialogClickListener codes 0, 1 and 2,
 * keeps that object as binding and hands its m field, cast to ConstraintLayout, to l2.b_2, whose
 * c() result is the Dialog.
 */
package jp.quavomex.ui.thread;

import app.thread.ui.UrlDialogClickListener;
import app.thread.ui.UrlDialogFragmentArgs;
import app.thread.ui.FragmentArgumentsProvider;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import m0.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

public final class UrlDialogFragment extends DialogFragment {
    /**
     * Holds the object returned by A4.b_2.n; set in onCreateDialog and cleared in onDestroyView.
     */
    public A4.b_2 binding;
    /**
     * Supplies the UrlDialogFragmentArgs that getViewModel returns, read lazily on first use.
     */
    public final c_2 viewModelLazy = new c_2(Reflection.getOrCreateKotlinClass(UrlDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(12, this));

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        A4.b_2 urlDialog = A4.b_2.n(inflater);

        TextView urlText = (TextView) urlDialog.n;
        urlText.setText(this.getViewModel().url.toString());
        ((MaterialButton) urlDialog.l).setOnClickListener(new UrlDialogClickListener(this, 0));
        ((MaterialButton) urlDialog.p).setOnClickListener(new UrlDialogClickListener(this, 1));
        ((MaterialButton) urlDialog.o).setOnClickListener(new UrlDialogClickListener(this, 2));

        this.binding = urlDialog;
        l2.b_2 builder = new l2.b_2(this.requireContext());
        A4.b_2 b = this.binding;
        // Guards the nullable field read; binding was assigned just above.
        Intrinsics.checkNotNull(b);
        builder.u((ConstraintLayout) b.m);
        return builder.c();
    }

    @NonNull
    public final UrlDialogFragmentArgs getViewModel() {
        return (UrlDialogFragmentArgs) viewModelLazy.getValue();
    }
}
