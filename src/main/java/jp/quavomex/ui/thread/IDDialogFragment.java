/*
 * Dialog fragment for a post's ID. It shows the prefixed ID, wires three buttons to
 * IdDialogClickListener, and offers a fourth button linking to a board URL. That link button
 * appears only when a URL can be built and the ID passes ID.isValidId. Layout inflation and view
 * checks follow the same fixed lookup order as the other thread dialogs, and the binding is
 * cleared in onDestroyView.
 */
package jp.quavomex.ui.thread;

import app.ui.action.ClickAction;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import board.BoardLinkDirections;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import dialog.AlertDialogBuilder;

import app.thread.ui.FragmentArgumentsProvider;
import app.thread.ui.IDDialogFragmentArgs;
import app.thread.ui.IdDialogClickListener;

import java.util.Date;

import jp.quavomex.shitaraba.domain.model.response.ID;

import lookup.ViewFinder;

import reflect.ClassReferences;

import app.binding.flow.AppUtilKt;

import views.AutoScrollListener;

public final class IDDialogFragment extends BoardLinkDirections {

	public AutoScrollListener binding;
	public final c_2 viewModel;

	public IDDialogFragment() {
		super();
		this.viewModel = new c_2(ClassReferences.of(IDDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(3, this));
	}

	@Override
	public final Dialog onCreateDialog() {
		final LayoutInflater layoutInflater = this.requireActivity().getLayoutInflater();
		// Stays null unless the arguments carry a date. Whether it is null later decides both the
		// link button's visibility and whether the button gets a listener.
		String buildBoardUrl = null;
		final View layout = layoutInflater.inflate(2131558482, null, false);
		// Id of the first required view that is missing
		int missingId = 2131362102;
		// Each lookup first sets missingId, so a thrown error always names the first of the five
		// views that was not found.
		final MaterialButton materialButton3 = (MaterialButton) ViewFinder.findById(layout, 2131362102);
		if (materialButton3 != null) {
			missingId = 2131362230;
			final MaterialButton materialButton = (MaterialButton) ViewFinder.findById(layout, 2131362230);
			if (materialButton != null) {
				missingId = 2131362424;
				final MaterialButton materialButton2 = (MaterialButton) ViewFinder.findById(layout, 2131362424);
				if (materialButton2 != null) {
					missingId = 2131362564;
					final MaterialButton materialButton4 = (MaterialButton) ViewFinder.findById(layout, 2131362564);
					if (materialButton4 != null) {
						missingId = 2131362688;
						final TextView textView = (TextView) ViewFinder.findById(layout, 2131362688);
						if (textView != null) {
							final AutoScrollListener binding = new AutoScrollListener((ConstraintLayout) layout, materialButton3, materialButton, materialButton2, materialButton4, textView);
							// ID.withPrefix formats the raw id argument for display.
							textView.setText(ID.withPrefix(this.getArgs().id));
							materialButton3.setOnClickListener(new IdDialogClickListener(this, 0));
							// Indices again skip lookup order: the first button found gets 0, the
							// fourth gets 1 and the third gets 2.
							materialButton4.setOnClickListener(new IdDialogClickListener(this, 1));
							materialButton2.setOnClickListener(new IdDialogClickListener(this, 2));
							final Date date = this.getArgs().date;
							if (null != date) {
								// The URL is derived from three arguments: the thread URL, the id
								// and the date.
								buildBoardUrl = AppUtilKt.buildBoardUrl(this.getArgs().threadURL, this.getArgs().id, date);
							}
							final MaterialButton materialButton5 = materialButton;
							int visibility;
							// Both conditions must hold for 0 (visible). For example, a date with
							// an ID that fails isValidId gives 8 (gone), yet the listener below is
							// still attached. A null date gives 8 and no listener.
							if (null != buildBoardUrl && ID.isValidId(this.getArgs().id)) {
								visibility = 0;
							}
							else {
								visibility = 8;
							}
							materialButton5.setVisibility(visibility);
							if (null != buildBoardUrl) {
								// The built URL is captured in the ClickAction together with index
								// 2.
								materialButton5.setOnClickListener(new ClickAction(this, 2, buildBoardUrl));
							}
							this.binding = binding;
							final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
							final AutoScrollListener binding2 = this.binding;
							alertDialogBuilder.setView(binding2.root);
							return alertDialogBuilder.create();
						}
					}
				}
			}
		}
		final String resourceName = layout.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public final IDDialogFragmentArgs getArgs() {
		// Casts the value held by viewModel to IDDialogFragmentArgs on each call.
		return (IDDialogFragmentArgs) this.viewModel.getValue();
	}

	@Override
    public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}
}
