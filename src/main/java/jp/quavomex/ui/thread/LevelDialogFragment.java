/*
 * Dialog fragment that shows a level string with two buttons, bound to LevelDialogClickListener
 * with indices 0 and 1. The views come from LevelDialogBinding.inflate, and the arguments are read
 * from viewModel. The binding is stored until onDestroyView and supplies the dialog's root view.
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
import app.thread.ui.LevelDialogClickListener;
import app.thread.ui.LevelDialogFragmentArgs;

import reflect.ClassReferences;

import app.shared.LevelDialogBinding;

public final class LevelDialogFragment extends BoardLinkDirections {

	public LevelDialogBinding binding;
	public final c_2 viewModel;

	public LevelDialogFragment() {
		super();
		this.viewModel = new c_2(ClassReferences.of(LevelDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(4, this));
	}

	@Override
	public final Dialog onCreateDialog() {
		final LevelDialogBinding inflate = LevelDialogBinding.inflate(this.requireActivity().getLayoutInflater());
		((TextView) inflate.textView).setText(((LevelDialogFragmentArgs) this.viewModel.getValue()).level);
		((MaterialButton) inflate.firstButton).setOnClickListener(new LevelDialogClickListener(this, 0));
		((MaterialButton) inflate.secondButton).setOnClickListener(new LevelDialogClickListener(this, 1));
		this.binding = inflate;
		final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
		final LevelDialogBinding binding = this.binding;
		// The root is cast to ConstraintLayout before it is handed to the builder, so the layout's
		// root must be one.
		alertDialogBuilder.setView((ConstraintLayout) binding.rootView);
		return alertDialogBuilder.create();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// After this the binding stays null until onCreateDialog inflates a new one.
		this.binding = null;
	}
}
