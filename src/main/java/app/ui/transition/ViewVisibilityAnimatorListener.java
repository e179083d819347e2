/*
 * Adjusts a view around an animation in one of two modes, chosen by the constructor. In mode 0 it
 * shows the view at start or hides it at end, depending on keepVisible. In mode 1 it gives an
 * overlapping view a hardware layer for the run, using keepVisible to remember that it added one.
 */
package app.ui.transition;

import S.N;

import U0.t_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int animationMode;
    public boolean keepVisible;
    public final View target;

    public ViewVisibilityAnimatorListener(View view, boolean visible) {
        this.animationMode = 0;
        this.keepVisible = visible;
        this.target = view;
    }

    public ViewVisibilityAnimatorListener(View view) {
        this.animationMode = 1;
        this.keepVisible = false;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.animationMode) {
            case 0:
                if (!this.keepVisible) {
                    // 4 is INVISIBLE, so the hidden view keeps its layout space.
                    this.target.setVisibility(4);
                }
                break;
            default:
                t_2.a.x(this.target, 1.0f);
                if (this.keepVisible) {
                    // Resets to layer type 0 only if onAnimationStart switched it, so a layer set
                    // elsewhere is left alone.
                    this.target.setLayerType(0, null);
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.animationMode) {
            case 0:
                if (this.keepVisible) {
                    this.target.setVisibility(0);
                }
                break;
            default:
                View view = this.target;
                WeakHashMap viewPropertyMap = N.a;
                // Only a view with overlapping rendering and no layer gets hardware layer 2; any
                // other view leaves keepVisible false.
                if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
                    this.keepVisible = true;
                    view.setLayerType(2, null);
                    return;
                }
                return;
        }
    }
}
