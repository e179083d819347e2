/*
 * Lets a single-finger vertical drag pull its content, with resistance. onInterceptTouchEvent
 * records the starting point on a down event and takes over a move once it passes 35 px while the
 * listener is not ready. onTouchEvent recomputes dragOffset on each move and applies it as
 * translationY. On release after a drag longer than 336 px it notifies the listener, and it always
 * animates back to rest.
 */
package jp.quavomex.ui.image;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.y2_2;

import app.ui.imageviewer.ImageActions;

public final class OverScrollView extends FrameLayout {
   public ImageActions listener;
   public boolean tracking;
   public float dragOffset;
   public float touchStartY;
   public float initialY;

   public OverScrollView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      // Multi-finger gestures such as pinch zoom are never intercepted and stay with the children.
      if (ev.getPointerCount() > 1) {
         return false;
      } else {
         // Action 2 is ACTION_MOVE. A move more than 35 px from the down point is taken over only
         // when a listener is set and not ready, and never when it is null.
         if (ev.getAction() == 2 && Math.abs(this.initialY - ev.getY()) > (float)35) {
            ImageActions current = this.listener;
            if (current != null && !current.isReady()) {
               return true;
            }
         }

         // Action 0 is ACTION_DOWN: tracking starts and the offset resets.
         if (ev.getAction() == 0) {
            this.tracking = true;
            this.touchStartY = ev.getY();
            this.dragOffset = (float)0;
            this.initialY = Math.abs(ev.getY());
         }

         return false;
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // On release a long enough drag notifies the listener and the view springs back
      if (event.getAction() == 1 && this.tracking) {
         if (Math.abs(this.dragOffset) > (float)336) {
            ImageActions current = this.listener;
            if (current != null) {
               current.release();
            }
         }

          // Returns the content to translationY 0 over 256 ms, whether or not the threshold was
          // crossed.
          ObjectAnimator animation= ObjectAnimator.ofFloat(this, "translationY", new float[] {(float) 0});
          animation.setDuration(256L);
          animation.start();
         this.tracking = false;
         return false;
      } else if (event.getAction() == 2) {
         this.dragOffset = y2_2.c(event.getY(), this.touchStartY, 0.16F, this.dragOffset);
         this.setTranslationY(this.dragOffset);
         // Returning true keeps later moves of this gesture coming here.
         return true;
      } else {
         // Other actions, such as down or cancel, and untracked ups keep the default frame
         // handling.
         return super.onTouchEvent(event);
      }
   }

   public final void setListener(ImageActions listener) {
      this.listener = listener;
   }
}
