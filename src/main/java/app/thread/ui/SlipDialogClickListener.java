/*
 * Click handler for the two SLIP dialog buttons, chosen by kind, both reading SlipDialogArgs from
 * the fragment's viewModel. Kind 0 copies the slip as text, shows a confirming toast only below
 * API 33, then calls e on J2.b_2.i of the fragment. Any other kind opens the NG dialog for a SLIP
 * rule, scoped to the thread's board, with the slip as its value.
 */
package app.thread.ui;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.domain.Scope;
import app.thread.domain.ScopeCompanion;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.thread.SLIPDialogFragment;

public final class SlipDialogClickListener implements View.OnClickListener {

	public final int kind;

	public final SLIPDialogFragment fragment;

	public SlipDialogClickListener(SLIPDialogFragment sLIPDialogFragment, int i) {
		this.kind = i;
		this.fragment = sLIPDialogFragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		SLIPDialogFragment sLIPDialogFragment = this.fragment;
		switch (i) {
			case 0:
				com.google.android.gms.internal.measurement.c_2 args = sLIPDialogFragment.viewModel;
				AppUtilKt.copyTextToClipboard(((SlipDialogArgs) args.getValue()).slip, sLIPDialogFragment.Y(), CopyContentType.TEXT);
				// API 33 and later show their own clipboard confirmation, so the toast is limited
				// to older versions.
				if (Build.VERSION.SDK_INT < 33) {
					Toast.makeText(sLIPDialogFragment.m(), sLIPDialogFragment.s(2131951742, ((SlipDialogArgs) args.getValue()).slip), 0).show();
				}
				J2.b_2.i(sLIPDialogFragment).e();
				return;
			default:
				SlipNavigationCompanion slipNavigationCompanion = SlipDialogCompanion.Companion;
				RuleTarget ruleTarget = RuleTarget.SLIP;
				ScopeCompanion scopeCompanion = Scope.Companion;
				com.google.android.gms.internal.measurement.c_2 args2 = sLIPDialogFragment.viewModel;
				BoardURL url = ((SlipDialogArgs) args2.getValue()).threadURL.getBoardURL();
				scopeCompanion.getClass();
				// The scope string comes from the thread's board URL, so the rule applies to the
				// whole board rather than to one thread.
				String BoardIdHelper = ScopeCompanion.ofBoard(url).toString();
				String str = ((SlipDialogArgs) args2.getValue()).slip;
				slipNavigationCompanion.getClass();
				b6.i.e(ruleTarget, "target");
				AppUtilKt.navigateFragment(sLIPDialogFragment, new ActionSLIPDialogFragmentToNavigationNgDialog(ruleTarget, BoardIdHelper, str));
				return;
		}
	}
}
