/*
 * Dialog fragment that shows a BE label with three action buttons. The constructor builds
 * viewModel, and getArgs reads the typed BEDialogFragmentArgs from it. onCreateDialog inflates the
 * layout, checks each required view, fills in the label, attaches BeDialogClickListener instances
 * and wraps the root in an AlertDialogBuilder dialog. The binding lives only from dialog creation
 * until onDestroyView.
 */
package jp.quavomex.ui.thread;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import board.BoardLinkDirections;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import dialog.AlertDialogBuilder;

import app.thread.ui.BEDialogFragmentArgs;
import app.thread.ui.BeDialogClickListener;
import app.thread.ui.FragmentArgumentsProvider;

import lookup.ViewFinder;

import reflect.ClassReferences;

import text.StringUtils;

import views.AutoScrollListener;

public final class BEDialogFragment extends BoardLinkDirections {

	public AutoScrollListener binding;
	public final c_2 viewModel;

	public BEDialogFragment() {
		super();
		this.viewModel = new c_2(ClassReferences.of(BEDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(0, this));
	}

	@Override
	public final Dialog onCreateDialog() {
		final View view = this.requireActivity().getLayoutInflater().inflate(2131558467, null, false);
		// Id of the first required view that is missing
		int missingId = 2131362021;
		// Views are checked in a fixed order, and missingId is advanced before each lookup. For
		// example, if both of the first two buttons are found and the third is absent, the error
		// names the third lookup's resource.
		final MaterialButton button1 = (MaterialButton) ViewFinder.findById(view, 2131362021);
		if (button1 != null) {
			missingId = 2131362102;
			final MaterialButton button2 = (MaterialButton) ViewFinder.findById(view, 2131362102);
			if (button2 != null) {
				missingId = 2131362424;
				final MaterialButton button3 = (MaterialButton) ViewFinder.findById(view, 2131362424);
				if (button3 != null) {
					missingId = 2131362688;
					final TextView textView = (TextView) ViewFinder.findById(view, 2131362688);
					if (textView != null) {
						final AutoScrollListener binding = new AutoScrollListener((ConstraintLayout) view, button1, button2, button3, textView);
						// The label first passes through StringUtils.extract with '-' as the
						// second argument, and the result is appended after the literal prefix
						// BE:.
						textView.setText("BE:".concat(StringUtils.extract(this.getArgs().beLabel, '-')));
						// Listener indices do not follow lookup order: the second button found
						// gets 0, the first gets 1 and the third gets 2.
						button2.setOnClickListener(new BeDialogClickListener(this, 0));
						button1.setOnClickListener(new BeDialogClickListener(this, 1));
						button3.setOnClickListener(new BeDialogClickListener(this, 2));
						this.binding = binding;
						final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
						final AutoScrollListener binding2 = this.binding;
						alertDialogBuilder.setView(binding2.root);
						return alertDialogBuilder.create();
					}
				}
			}
		}
		final String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Each call reads through viewModel and casts to BEDialogFragmentArgs.
	 */
	public final BEDialogFragmentArgs getArgs() {
		return (BEDialogFragmentArgs) this.viewModel.getValue();
	}

	@Override
    public final void onDestroyView() {
		super.onDestroyView();
		// Clearing the binding lets the old views be released; it stays null until the next
		// onCreateDialog.
		this.binding = null;
	}
}
