/*
 * Handles touches on tappable spans in a TextView and forwards every other movement-method call to
 * the platform LinkMovementMethod. onTouchEvent finds the span under the finger, also trying the
 * neighbouring lines. On press it selects and highlights that span and posts a kind-0 Task that
 * calls the span's onTap after the long-press timeout. That Task sets longPressed, so the release
 * then skips onClick. Moving off all spans, or a cancel, clears the highlight, the selection and
 * the pending Task.
 */
package app.postview;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import b6.i;

public final class LinkTouchMovement implements MovementMethod {
    /**
     * Each method except onTouchEvent passes straight to this shared instance.
     */
    public final MovementMethod delegate;
    /**
     * The no-argument constructor binds to the constructing thread's Looper, so this object must
     * be created on a thread that has one, such as the main thread.
     */
    public final Handler handler;
    /**
     * Set by the long-press Task and cleared on each new press, move-off, cancel and release.
     */
    public boolean longPressed;
    /**
     * The long-press Task reads this span, so it must be non-null while that Task is pending.
     */
    public TappableSpan pressedSpan;

    public LinkTouchMovement() {
        MovementMethod mMovementMethod = LinkMovementMethod.getInstance();
        i.e(mMovementMethod, "mMovementMethod");
        this.delegate = mMovementMethod;
        this.handler = new Handler();
    }

    @Override
    public final boolean canSelectArbitrarily() {
        return delegate.canSelectArbitrarily();
    }

    @Override
    public final void initialize(TextView widget, Spannable text) {
        i.e(widget, "widget");
        i.e(text, "text");
        delegate.initialize(widget, text);
    }

    @Override
    public final boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        i.e(widget, "widget");
        i.e(text, "text");
        i.e(event, "event");
        return delegate.onGenericMotionEvent(widget, text, event);
    }

    @Override
    public final boolean onKeyDown(TextView widget, Spannable text, int keycode, KeyEvent event) {
        i.e(widget, "widget");
        i.e(text, "text");
        i.e(event, "event");
        return delegate.onKeyDown(widget, text, keycode, event);
    }

    @Override
    public final boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        i.e(view, "view");
        i.e(text, "text");
        i.e(event, "event");
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(TextView widget, Spannable text, int keycode, KeyEvent event) {
        i.e(widget, "widget");
        i.e(text, "text");
        i.e(event, "event");
        return delegate.onKeyUp(widget, text, keycode, event);
    }

    @Override
    public final void onTakeFocus(TextView widget, Spannable text, int direction) {
        i.e(widget, "widget");
        i.e(text, "text");
        delegate.onTakeFocus(widget, text, direction);
    }

    @Override
    public final boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        i.e(widget, "widget");
        i.e(text, "text");
        i.e(event, "event");
        return delegate.onTrackballEvent(widget, text, event);
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        i.e(widget, "widget");
        i.e(buffer, "buffer");
        i.e(event, "event");
        int action = event.getAction();

        // Only ACTION_DOWN (0), ACTION_UP (1), ACTION_MOVE (2) and ACTION_CANCEL (3) are handled.
        // Multi-touch pointer actions carry extra bits, fall outside this range and return false.
        if (action != 0 && action != 1 && action != 2 && action != 3) {

            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates into layout coordinates by removing the padding and adding the
        // scroll; for example, x 120 with left padding 20 and scrollX 30 gives 130.
        int scrollX = x - widget.getTotalPaddingLeft();
        int scrollY = y - widget.getTotalPaddingTop();
        int scrollX2 = widget.getScrollX() + scrollX;
        int totalY = widget.getScrollY() + scrollY;

        // Assumes the widget has been laid out, because getLayout is null before that.
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(totalY);
        float x2 = scrollX2;
        int off = layout.getOffsetForHorizontal(line, x2);
        TappableSpan[] spanArr = buffer.getSpans(off, off, TappableSpan.class);
        i.b(spanArr);
        TappableSpan span = null;
        // getOffsetForHorizontal clamps to the end of the line, so a touch to the right of the
        // text would still hit a span ending there; the getLineMax test rejects such touches.
        if (spanArr.length != 0 && layout.getLineMax(line) >= x2) {
            span = spanArr[0];
        } else {
            // Fall back to a span on the line above, then on the line below.
            if (line > 0) {
                // Each neighbouring line gets the same x and the same line-end test.
                int line2 = line - 1;
                int off2 = layout.getOffsetForHorizontal(line2, x2);
                TappableSpan[] spanArr2 = buffer.getSpans(off2, off2, TappableSpan.class);

                i.b(spanArr2);
                if (spanArr2.length != 0 && layout.getLineMax(line2) >= x2) {
                    span = spanArr2[0];
                }
            }
            if (span == null && layout.getLineCount() > line + 1) {
                int line3 = line + 1;
                int off3 = layout.getOffsetForHorizontal(line3, x2);
                TappableSpan[] spanArr3 = buffer.getSpans(off3, off3, TappableSpan.class);
                i.b(spanArr3);
                if (spanArr3.length != 0 && layout.getLineMax(line3) >= x2) {
                    span = spanArr3[0];
                }
            }
        }
        boolean handled = true;
        Handler handler = this.handler;
        // A move keeps the press while the finger is over any span, even a different one. Moving
        // off all spans, or any cancel, abandons the press.
        if (action == 2 || action == 3) {
            if (span == null || action == 3) {
                // Drops the pending long-press Task together with anything else posted to this
                // handler.
                handler.removeCallbacksAndMessages(null);
                TappableSpan span2 = this.pressedSpan;
                if (span2 != null) {
                    span2.highlighted = false;
                    widget.invalidate();
                }
                Selection.removeSelection(buffer);
                this.pressedSpan = null;
                this.longPressed = false;
                return handled;
            }
            return true;

        }
        // With no span under a press or release, the selection is cleared and the event is
        // reported as not handled.
        if (span == null) {

            Selection.removeSelection(buffer);
            return false;
        }
        if (action == 0) {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
            span.highlighted = true;
            widget.invalidate();
            this.pressedSpan = span;
            this.longPressed = false;

            // The long-press Task runs after the system timeout unless a release, move-off or
            // cancel removes it first.
            handler.postDelayed(new Task(widget, 0, this), ViewConfiguration.getLongPressTimeout());
            handled = true;
        } else if (action == 1) {
            // The click goes to the span saved on press, not to the span under the finger at
            // release.
            if (this.pressedSpan != null) {
                handler.removeCallbacksAndMessages(null);
                if (!this.longPressed) {
                    TappableSpan span3 = this.pressedSpan;
                    i.b(span3);
                    span3.onClick(widget);
                }
                TappableSpan span32 = this.pressedSpan;
                i.b(span32);
                span32.highlighted = false;
                widget.invalidate();
                this.longPressed = false;
            }
            Selection.removeSelection(buffer);
        }
        // Only a press or release over a span reaches this line, so the result is true.
        return handled;
    }
}
