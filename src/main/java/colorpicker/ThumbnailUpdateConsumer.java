/*
 * Turns events from one image loading stream into status text, state and image changes on a
 * ThumbnailView, with the kind fixed at construction choosing the branch. ThumbnailView builds one
 * consumer for each kind from 0 to 10 when it is attached and passes each to a different fetch
 * call. All of these consumers therefore write the same view's state and statusText. Each branch
 * casts the event to the type its kind expects, so a mismatched event throws ClassCastException.
 * Any kind outside 0 to 9 takes the default Decoding branch.
 */
package colorpicker;

import app.binding.flow.AppUtilKt;

import app.imagecache.ImageLoaderService;
import app.imagecache.LoadState;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quavomex.shitaraba.port.adapter.HttpException;
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailDeletedException;

// Applies one kind of image loading event, selected by kind, to a ThumbnailView
public final class ThumbnailUpdateConsumer implements R3.c_2 {

    public final ThumbnailView thumbnailView;
    public final int kind;

    public ThumbnailUpdateConsumer(ThumbnailView thumbnailView, int kind) {
        this.kind = kind;
        this.thumbnailView = thumbnailView;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0: {
                // Only the event's type is checked here; the state that is set comes from the
                // kind, not from the event value.
                LoadState it = (LoadState) event;
                thumbnailView.statusText.setText(thumbnailView.getContext().getString(
                        2131951862));
                thumbnailView.state = LoadState.Loading;
                break;
            }
            case 1: {
                LoadState it = (LoadState) event;
                thumbnailView.statusText.setText(thumbnailView.getContext().getString(
                        2131952123));
                thumbnailView.state = LoadState.Sensitive;
                break;
            }
            case 2: {
                LoadState it = (LoadState) event;
                thumbnailView.statusText.setText(thumbnailView.getContext().getString(
                        2131952172));
                thumbnailView.state = LoadState.UnknownSize;
                break;
            }
            case 3: {
                ImageLoaderService it = (ImageLoaderService) event;
                // showDeleted also clears the image, hides the overlay and restores the default
                // background for videos.
                thumbnailView.showDeleted();
                break;
            }
            case 4: {
                Long it = (Long) event;
                long size = it;
                thumbnailView.statusText.setText(thumbnailView.getContext().getString(
                        2131952130, Formatter.formatFileSize(thumbnailView.getContext(), size)));
                thumbnailView.state = LoadState.SizeLimitExceeded;
                break;
            }
            case 5: {
                androidx.core.util.Pair it = (androidx.core.util.Pair) event;
                final Object loaded = it.first;
                final TextView status = thumbnailView.statusText;
                // Progress is applied only while the state is Downloading, so a late progress
                // event cannot overwrite a Loaded, Error or other final status.
                if (thumbnailView.state != LoadState.Downloading) {
                    break;
                }
                final Object total = it.second;
                final Long loadedSize = (Long) loaded;
                // A loaded value of -1 takes the else branch and shows only the total. Otherwise
                // both sizes are shown; for example, total 2048000 and loaded 512000 fill the
                // format's first and second arguments in that order.
                if (loadedSize == null || loadedSize != -1L) {
                    final String progress = thumbnailView.getContext().getString(2131951779,
                            Formatter.formatFileSize(thumbnailView.getContext(), ((Number) total).longValue()),
                            Formatter.formatFileSize(thumbnailView.getContext(), ((Number) loaded).longValue()));
                    status.setText(progress);
                } else {
                    final String progress = Formatter.formatFileSize(
                            thumbnailView.getContext(), ((Number) total).longValue());
                    status.setText(progress);
                }
                break;
            }
            case 6: {
                Bitmap it = (Bitmap) event;
                Bitmap bitmap = it;
                thumbnailView.state = LoadState.Loaded;
                thumbnailView.statusText.setVisibility(View.GONE);
                ImageView imageView = thumbnailView.thumbnailImageView;
                imageView.setImageDrawable(null);
                imageView.setImageBitmap(bitmap);
                // The overlay is shown only for videos, and only videos get the alternate
                // background; showDeleted undoes both.
                thumbnailView.overlayView.setVisibility(
                        thumbnailView.image.url.isVideo() ? View.VISIBLE : View.GONE);
                if (thumbnailView.image.url.isVideo()) {
                    thumbnailView.setBackground(thumbnailView.getContext().getDrawable(2131230965));
                }
                break;
            }
            case 7: {
                Throwable it = (Throwable) event;
                final TextView status = thumbnailView.statusText;
                // A deleted failure shows the deleted text, and an HTTP failure shows only the
                // numeric status code, such as 404. Any other throwable shows a generic error and
                // is passed to reportError. All three branches also call saveState with the state
                // they set.
                if (it instanceof ThumbnailDeletedException) {
                    thumbnailView.state = LoadState.Deleted;
                    status.setText(thumbnailView.getContext().getString(2131951762));
                    thumbnailView.image.saveState(LoadState.Deleted);
                } else if (it instanceof HttpException) {
                    thumbnailView.state = LoadState.Error;
                    status.setText(String.valueOf(((HttpException) it).statusCode));
                    thumbnailView.image.saveState(LoadState.Error);
                } else {
                    thumbnailView.state = LoadState.Error;
                    status.setText(thumbnailView.getContext().getString(2131951786));
                    AppUtilKt.reportError(it);
                    thumbnailView.image.saveState(LoadState.Error);
                }
                break;
            }
            case 8: {
                Uri it = (Uri) event;
                // The status is made visible again because a Loaded event hides it.
                thumbnailView.statusText.setText(2131951692);
                thumbnailView.statusText.setVisibility(View.VISIBLE);
                thumbnailView.state = LoadState.Cancel;
                break;
            }
            case 9: {
                LoadState it = (LoadState) event;
                thumbnailView.statusText.setText(thumbnailView.getContext().getString(
                        2131951991));
                thumbnailView.state = LoadState.Downloading;
                break;
            }
            default: {
                LoadState it = (LoadState) event;
                thumbnailView.state = LoadState.Decoding;
                thumbnailView.statusText.setText(2131951759);
                break;
            }
        }
    }
}
