/*
 * Image container that stays hidden until it is given an ImageRequest. It starts loading when
 * attached to a window, and releases the request and clears the drawable when detached.
 */
package jp.quavomex.ui.widget;

import app.responselist.MultiCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.i;

import app.telemetry.ImageRequest;

import app.imagecache.SizeMode;

public final class SSSPView extends ConstraintLayout {
    public final ImageView imageView;
    public ImageRequest imageSource;

    public SSSPView(Context context, AttributeSet set) {
        super(context, set, 0);
        i.e(context, "context");
        View.inflate(this.getContext(), 2131558635, this);
        View found = this.findViewById(2131362252);
        i.d(found, "findViewById(...)");
        this.imageView = ((ImageView)found);
        ((ImageView)found).setImageDrawable(null);
        // 8 is View.GONE, so the view takes no space until setImageSource makes it visible.
        this.setVisibility(8);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImageRequest request = this.imageSource;
        if(request != null) {
            // Loading starts only here, in the order fetchRemote with this view's callback, then
            // enqueue. A source set while the view is already attached waits for the next attach.
            request.fetchRemote(new MultiCallback(29, this));
        }

        ImageRequest request1 = this.imageSource;
        if(request1 != null) {
            request1.enqueue(SizeMode.Manual, false);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageRequest request = this.imageSource;
        if(request != null) {
            request.release();
        }

        // Clearing the drawable on detach means a reattach starts from an empty image until the
        // request delivers again.
        this.imageView.setImageDrawable(null);
    }
    public final void setImageSource(ImageRequest newImage) {
        i.e(newImage, "newImage");
        // The old image is cleared at once, so nothing stale shows while the new request is
        // pending.
        this.imageView.setImageDrawable(null);
        this.imageSource = newImage;
        this.setVisibility(View.VISIBLE);
    }
}
