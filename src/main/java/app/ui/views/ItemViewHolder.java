/*
 * Data-binding holder that binds a drag model to an icon's touch handling and a string to a title
 * view. setModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under a lock. It then rewires the icon when bit 1 or 4 is set and
 * updates the title when bit 2 or 4 is set. The touch listener is created once and reused, with
 * its target swapped on each bind.
 */
package app.ui.views;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingViewHolder;
import app.preset.DragStartTouchListener;

public final class ItemViewHolder extends BindingViewHolder {

    /**
     * Bit field read through masks 5 (bits 1 and 4) for the model and touch listener, and 6 (bits
     * 2 and 4) for the title text.
     */
    public long dirtyFlags;
    @Nullable public PopupTouchListener touchListener;
    @Nullable public DragStartTouchListener pendingModel;
    @Nullable public String text;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;

    public ItemViewHolder(@NonNull View root, @NonNull ImageView iconView, @NonNull TextView titleView) {
        super(root);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public final void setModel(@Nullable DragStartTouchListener model) {
        this.pendingModel = model;
        synchronized(this) {
            // Written under the same lock that executeBindings uses to read and clear the bits, so
            // a flag set during binding is not lost.
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // The bits are snapshotted and reset together, so any change arriving after this point
            // marks fresh bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DragStartTouchListener model = this.pendingModel;
        String text = this.text;
        PopupTouchListener listener = null;
        // If the model is null, listener stays null and the icon's touch listener is cleared
        // below.
        if ((dirty & 5L) != 0L && model != null) {
            listener = this.touchListener;
            if (listener == null) {
                listener = new PopupTouchListener();
                this.touchListener = listener;
            }
            // Points the reused listener at the current model, so touches reach the latest one.
            listener.target = model;
        }

        boolean bindText = (dirty & 6L) != 0L;
        if ((dirty & 5L) != 0L) {
            this.iconView.setOnTouchListener(listener);
        }

        if (bindText) {
            TextView current = this.titleView;
            CharSequence existing = current.getText();
            // Skips setText when nothing changed, for example when both are the same reference, or
            // when text is null and the view already shows an empty string.
            if (text != existing && (text != null || existing.length() != 0)) {
                if (((Object) text) instanceof Spanned) {
                    if (text.equals(existing)) {
                        return;
                    }
                } else {
                    // Returns early when both sides are null, or when the lengths match and the
                    // characters compare equal.
                    boolean sameLen = (text == null);
                    if (sameLen == (existing == null) && (text == null || (text.length() == existing.length()
                            && text.contentEquals(existing))))
                        return;
                }
                current.setText(text);
            }
        }
    }
}
