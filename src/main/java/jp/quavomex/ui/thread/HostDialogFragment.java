/*
 * Dialog fragment that shows a host name with three buttons, bound to HostDialogClickListener with
 * indices 0, 1 and 2. The arguments come through viewModel via getArgs, and the views come from
 * ViewModelLazy.inflate. The shown text is a formatted string resource rather than the raw host.
 * The binding is stored until onDestroyView clears it.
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
import app.thread.ui.HostDialogClickListener;
import app.thread.ui.HostDialogFragmentArgs;

import jp.quavomex.shitaraba.domain.model.response.Host;

import reflect.ClassReferences;

import app.ui.views.ViewModelLazy;

public final class HostDialogFragment extends BoardLinkDirections {

	public ViewModelLazy binding;
	public final c_2 viewModel;

	public HostDialogFragment() {
		super();
		this.viewModel = new c_2(ClassReferences.of(HostDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(2, this));
	}

	@Override
	public final Dialog onCreateDialog() {
		final ViewModelLazy inflate = ViewModelLazy.inflate(this.requireActivity().getLayoutInflater());
		final TextView textView = (TextView) inflate.textView;
		final String hostName = this.getArgs().host;
		// The host string is wrapped in a Host object and passed as the format argument of a
		// string resource, so how it appears depends on that resource's placeholder and on how
		// Host renders.
		textView.setText(this.getString(2131951839, new Host(hostName)));
		((MaterialButton) inflate.firstButton).setOnClickListener(new HostDialogClickListener(this, 0));
		((MaterialButton) inflate.secondButton).setOnClickListener(new HostDialogClickListener(this, 1));
		((MaterialButton) inflate.thirdButton).setOnClickListener(new HostDialogClickListener(this, 2));
		// Stored so that onDestroyView can drop it; the dialog itself is built from this same
		// binding's root.
		this.binding = inflate;
		final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
		final ViewModelLazy binding = this.binding;
		// The root must be a ConstraintLayout for this cast to succeed.
		alertDialogBuilder.setView((ConstraintLayout) binding.rootView);
		return alertDialogBuilder.create();
	}

	public final HostDialogFragmentArgs getArgs() {
		// Casts the value held by viewModel to HostDialogFragmentArgs on each call.
		return (HostDialogFragmentArgs) this.viewModel.getValue();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}
}
