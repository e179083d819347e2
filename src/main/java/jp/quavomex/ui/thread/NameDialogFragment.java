/*
 * Dialog fragment that shows a poster name with three buttons, each bound to a ShitarabaServer
 * listener with indices 0, 1 and 2. The arguments come from viewModel via getArgs, and the views
 * come from ViewModelLazy.inflate. The binding is stored until onDestroyView and provides the
 * dialog's root view.
 */
package jp.quavomex.ui.thread;

import android.app.Dialog;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import board.BoardLinkDirections;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import dialog.AlertDialogBuilder;

import app.thread.ui.FragmentArgumentsProvider;
import app.thread.ui.NameDialogArgs;
import dialogs.ShitarabaServer;

import reflect.ClassReferences;

import app.ui.views.ViewModelLazy;

public final class NameDialogFragment extends BoardLinkDirections {

	public ViewModelLazy binding;
	public final c_2 viewModel;

	public NameDialogFragment() {
		super();
		this.viewModel = new c_2(ClassReferences.of(NameDialogArgs.class), 16, new FragmentArgumentsProvider(5, this));
	}

	@Override
	public final Dialog onCreateDialog() {
		final ViewModelLazy inflate = ViewModelLazy.inflate(this.requireActivity().getLayoutInflater());
		((TextView) inflate.textView).setText(this.getArgs().name);
		((MaterialButton) inflate.firstButton).setOnClickListener(new ShitarabaServer(this, 0));
		((MaterialButton) inflate.secondButton).setOnClickListener(new ShitarabaServer(this, 1));
		((MaterialButton) inflate.thirdButton).setOnClickListener(new ShitarabaServer(this, 2));
		// Kept in a field so onDestroyView can clear it; the dialog is built from this same
		// binding.
		this.binding = inflate;
		final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
		final ViewModelLazy binding = this.binding;
		// The cast requires the inflated root to be a ConstraintLayout.
		alertDialogBuilder.setView((ConstraintLayout) binding.rootView);
		return alertDialogBuilder.create();
	}

	public final NameDialogArgs getArgs() {
		// Casts the value held by viewModel to NameDialogArgs on each call.
		return (NameDialogArgs) this.viewModel.getValue();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Releases the views when the fragment's view goes away.
		this.binding = null;
	}
}
