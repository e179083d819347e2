/*
 * Shows one image request as a square thumbnail with a status line and an overlay, and tracks its
 * progress in the LoadState kept in state. setImageSource must be called before the view is
 * attached, because attach and detach both dereference image. Attaching registers a
 * ThumbnailUpdateConsumer for each kind from 0 to 10 on the request. It then either restores a
 * status recorded for the URL or enqueues a load. Detaching releases the request and drops the
 * bitmap. Clicks and long clicks are handed to listener objects built with this view.
 */
package colorpicker;

import app.imagecache.LoadStateStore;
import app.imagecache.LoadState;
import app.imagecache.SizeMode;

import app.menu.ActionClickListener;

import app.postview.ImageCache;

import app.telemetry.ImageRequest;

import app.thread.ui.LongClickAction;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailView extends ConstraintLayout {

    public ThumbnailListener listener;

    public ImageRequest image;
    /**
     * Stays Waiting until a load or a recorded status changes it; ThumbnailUpdateConsumer reads it
     * to decide whether progress events still apply.
     */
    public LoadState state = LoadState.Waiting;

    public final ImageView thumbnailImageView;
    public final ImageView overlayView;

    /**
     * Passed to each enqueue call made on attach.
     */
    public boolean sensitive;
    public final TextView statusText;

    public ThumbnailView(Context context) {
        super(context, null, 0);

        inflate(this.getContext(), 2131558636, this);
        setBackground(getContext().getDrawable(2131230959));

        int thumbnailSize = ImageCache.Companion.create(this.getContext()).thumbnailSize();
        // The view is square, with both sides taken from the cache's thumbnail size.
        setLayoutParams(new D.d_2(thumbnailSize, thumbnailSize));

        thumbnailImageView = (ImageView) findViewById(2131362289);
        thumbnailImageView.setImageDrawable(null);

        overlayView = (ImageView) findViewById(2131362256);
        statusText = (TextView) findViewById(2131362643);
        statusText.setText(getContext().getString(2131952196));

        setOnClickListener(new ActionClickListener(7, this));
        setOnLongClickListener(new LongClickAction(1, this));

    }

    /**
     * Resets the display for a new request without releasing the previous one; release happens
     * only in onDetachedFromWindow.
     */
    public final void setImageSource(ImageRequest image) {
        this.state = LoadState.Waiting;
        this.thumbnailImageView.setImageDrawable(null);

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(getContext().getString(2131952196));

        this.image = image;
    }

    public final void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public final void showDeleted() {
        state = LoadState.Deleted;

        thumbnailImageView.setImageDrawable(null);
        statusText.setText(getContext().getString(2131951762));
        statusText.setVisibility(View.VISIBLE);

        this.overlayView.setVisibility(View.GONE);
        // Restores the default background, undoing the one a loaded video thumbnail switches to.
        if (image.url.isVideo()) {
            setBackground(getContext().getDrawable(2131230959));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        image.release();
        thumbnailImageView.setImageDrawable(null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        ImageRequest image = this.image;
        // All consumers are registered before any enqueue below, so events from a load started
        // here reach the view.
        image.fetchFromCache(new ThumbnailUpdateConsumer(this, 3));
        image.fetchStream(new ThumbnailUpdateConsumer(this, 5));
        image.fetchRemote(new ThumbnailUpdateConsumer(this, 6));
        image.fetchDecoded(new ThumbnailUpdateConsumer(this, 7));
        image.fetchImage(new ThumbnailUpdateConsumer(this, 8));
        image.fetchFromNetwork(new ThumbnailUpdateConsumer(this, 9));
        image.fetchBitmap(new ThumbnailUpdateConsumer(this, 10));
        image.fetchHeaders(new ThumbnailUpdateConsumer(this, 0));
        image.fetchMetadata(new ThumbnailUpdateConsumer(this, 1));
        image.fetchAsync(new ThumbnailUpdateConsumer(this, 2));
        image.fetchVideo(new ThumbnailUpdateConsumer(this, 4));

        // A recorded image shows its stored status; any other image is queued for loading
        if (((LoadStateStore) image.dispatcher.topRightCorner).preferences.contains(image.url.url.toString())) {
            switch (image.loadState()) {
                case Deleted:
                    showDeleted();
                    return;
                case Error:
                    state = LoadState.Error;
                    statusText.setText(getContext().getString(2131951786));
                    return;
                case Cancel:
                    statusText.setText(2131951692);
                    statusText.setVisibility(View.VISIBLE);
                    state = LoadState.Cancel;
                    return;
                case UnknownSize:
                    statusText.setText(getContext().getString(2131952172));
                    state = LoadState.UnknownSize;
                    return;
                // A stored Sensitive status stays blocked when the
                // thumbnail_disable_sensitive_download preference is on; otherwise the image is
                // loaded anyway, passing the sensitive flag.
                case Sensitive:
                    if (ImageCache.Companion.create(getContext()).settings
                            .getBooleanPreference(2131034134, "thumbnail_disable_sensitive_download")) {
                        statusText.setText(getContext().getString(2131952123));
                        state = LoadState.Sensitive;
                    } else {
                        image.enqueue(SizeMode.Automatic, sensitive);
                    }
                    return;
                case SizeLimitExceeded:
                    // Shows the size stored under sizeKey for this URL, or 0 if none was stored.
                    final long size = ((LoadStateStore) image.dispatcher.topRightCorner).preferences.getLong(LoadStateStore.sizeKey(image.url.url), 0L);
                    statusText.setText(getContext().getString(2131952130, Formatter.formatFileSize(getContext(), size)));
                    state = LoadState.SizeLimitExceeded;
                    return;
                // Any other recorded state leaves the view as it is and starts no load.
                default:
                    return;
            }
        } else {
            // URLs with no record are loaded with automatic size mode.
            image.enqueue(SizeMode.Automatic, sensitive);
        }
    }

    public final void setListener(final ThumbnailListener listener) {
        this.listener = listener;
    }

}
