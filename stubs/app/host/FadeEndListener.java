// Stand-in: the ViewPropertyAnimatorListenerAdapter that AppCompatDelegateImpl's action-mode callback wrapper sets on the
// fade-out of the action mode view (kind 2), under the name this app's code calls it by.
package app.host;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.shared.CompositeHandler;

public final class FadeEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final CompositeHandler owner;

    public FadeEndListener(int kind, CompositeHandler owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        ActionModeHost host = (ActionModeHost) owner.secondary;
        host.actionModeView.setVisibility(View.GONE);
        if (host.actionModePopup != null) {
            host.actionModePopup.dismiss();
        } else if (host.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) host.actionModeView.getParent());
        }
        host.actionModeView.killMode();
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
        ViewCompat.requestApplyInsets(host.contentRoot);
    }
}
