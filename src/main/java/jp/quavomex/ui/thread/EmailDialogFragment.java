/*
 * Dialog fragment that shows an email string with three buttons, bound to EmailDialogClickHandler
 * with indices 0, 1 and 2. Arguments are read through viewModel via getArgs. The views come from
 * ViewModelLazy.inflate, which exposes the text view and buttons as fields, so this method does no
 * id lookups of its own. The binding is held from dialog creation until onDestroyView.
 */
package jp.quavomex.ui.thread;

import android.app.Dialog;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import board.BoardLinkDirections;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import dialog.AlertDialogBuilder;

import app.thread.ui.EmailDialogClickHandler;
import app.thread.ui.EmailDialogFragmentArgs;
import app.thread.ui.FragmentArgumentsProvider;

import reflect.ClassReferences;

import app.ui.views.ViewModelLazy;

public final class EmailDialogFragment extends BoardLinkDirections {

	public ViewModelLazy binding;
	public final c_2 viewModel;

	public EmailDialogFragment() {
		super();
		this.viewModel = new c_2(ClassReferences.of(EmailDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(1, this));
	}

	@Override
	public final Dialog onCreateDialog() {
		final ViewModelLazy inflate = ViewModelLazy.inflate(this.requireActivity().getLayoutInflater());
		((TextView) inflate.textView).setText(this.getArgs().email);
		((MaterialButton) inflate.firstButton).setOnClickListener(new EmailDialogClickHandler(this, 0));
		((MaterialButton) inflate.secondButton).setOnClickListener(new EmailDialogClickHandler(this, 1));
		((MaterialButton) inflate.thirdButton).setOnClickListener(new EmailDialogClickHandler(this, 2));
		// Kept in a field until onDestroyView sets it back to null.
		this.binding = inflate;
		final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
		final ViewModelLazy binding = this.binding;
		// The root is cast to ConstraintLayout, so the inflated layout's root view must be one.
		alertDialogBuilder.setView((ConstraintLayout) binding.rootView);
		return alertDialogBuilder.create();
	}

	/**
	 * Casts the value held by viewModel to EmailDialogFragmentArgs on each call.
	 */
	public final EmailDialogFragmentArgs getArgs() {
		return (EmailDialogFragmentArgs) this.viewModel.getValue();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Releases the views once the fragment's view is destroyed.
		this.binding = null;
	}
}
