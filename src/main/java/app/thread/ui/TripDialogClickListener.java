/*
 * Click handler for the trip dialog: clickType 0 copies the trip to the clipboard, and any other
 * value opens the NG rule dialog with RuleTarget.Trip. Both branches read the trip and the thread
 * URL from the TripDialogFragmentArgs that the fragment's viewModelLazy yields. Only the copy
 * branch ends with the J2.b_2 call on the fragment.
 */
package app.thread.ui;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.c_2;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;
import jp.quavomex.shitaraba.R;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.thread.TripDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TripDialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final TripDialogFragment fragment;

    public TripDialogClickListener(TripDialogFragment tripDialogFragment, int i) {
        this.clickType = i;
        this.fragment = tripDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        TripDialogFragment tripDialogFragment = this.fragment;
        switch (i) {
            case 0:
                c_2 c2 = tripDialogFragment.viewModelLazy;
                AppUtilKt.copyTextToClipboard(((TripDialogFragmentArgs) c2.getValue()).trip, tripDialogFragment.Y(), CopyContentType.TEXT);
                // Below API level 33 a toast confirms the copy; newer versions show their own
                // system confirmation when the clipboard changes.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(tripDialogFragment.m(), tripDialogFragment.s(R.string.copy_text, ((TripDialogFragmentArgs) c2.getValue()).trip), 0).show();
                }
                J2.b_2.i(tripDialogFragment).e();
                return;
            default:
                TripDialogFragmentDirections.Companion.getClass();
                RuleTarget ruleTarget = RuleTarget.Trip;
                Scope.Companion.getClass();
                c_2 c2_ = tripDialogFragment.viewModelLazy;
                // The rule's second argument is the text form of the board ID derived from the
                // thread's board URL. It comes from
                // BoardIdHelperCompanion.fromBoardUrl(...).toString(), not from BoardID.getKey
                // with an empty-string fallback as in the host dialog.
                String string = BoardIdHelperCompanion.fromBoardUrl(((TripDialogFragmentArgs) c2_.getValue()).threadURL.getBoardURL()).toString();
                String trip = ((TripDialogFragmentArgs) c2_.getValue()).trip;
                Intrinsics.checkNotNullParameter(ruleTarget, "target");
                AppUtilKt.navigateFragment(tripDialogFragment, new ActionTripDialogFragmentToNavigationNgDialog(ruleTarget, string, trip));
                return;
        }
    }
}
