/*
 * Consumer for an ImageFragment's image-load events, where the kind chosen at construction decides
 * how each value is read. For kind 0, a bitmap signal starts decoding the cached file. Errors,
 * cancellation, deletion and a size limit go to the fragment's show methods. State events set the
 * status text and loadState, and a pair of byte counts shows progress. The same object also serves
 * as the image view's single-tap listener, which ignores kind and acts on loadState.
 */
package app.ui.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.TextView;

import android.graphics.BitmapFactory;

import app.imagecache.DiskCache;
import app.imagecache.LoadState;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import jp.quavomex.ui.image.ImageFragment;

import nullness.NullChecks;

import reactive.ValueConsumer;

import app.telemetry.ImageUrl;

public final class ImageFragmentConsumer implements ValueConsumer, ImageViewTouch.OnImageViewTouchSingleTapListener {

  /**
   * Selects the branch taken in accept; onSingleTapConfirmed does not read it.
   */
  public final int kind;

  public final ImageFragment fragment;

  public ImageFragmentConsumer(final ImageFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * The image view's single tap (kind 0), as ImageGestureListener describes it: a tap cancels a
   * running download, retries a load that can be retried, or, once loaded, toggles the contrast
   * button and makes the brightness button match it.
   */
  @Override
  public final void onSingleTapConfirmed() {
    final LoadState loadState = fragment.loadState;
    // The checks run in order, so a Downloading state is only cancelled, never retried, even if
    // canRetry would also hold for it.
    if (loadState == LoadState.Downloading) {
      fragment.image.cancel();
    } else if (loadState.canRetry()) {
      fragment.image.enqueue(app.imagecache.SizeMode.Manual, false);
    } else if (loadState == LoadState.Loaded) {
      // 0 is View.VISIBLE and 8 is View.GONE; the brightness line must run second because it reads
      // the visibility just set here.
      fragment.contrastButton.setVisibility(fragment.contrastButton.getVisibility() == 0 ? 8 : 0);
      fragment.brightnessButton.setVisibility(fragment.contrastButton.getVisibility());
    }
  }

  @Override
  public final void accept(final Object object) {
    final int g = this.kind;
    final ImageFragment fragment = this.fragment;
    switch (g) {
      case 0:
      default: {
        // The incoming bitmap is not used; the picture shown is decoded again from the disk cache
        // file for imageURL.
        final Bitmap bitmap = (Bitmap) object;
        final disposables.DisposableBag mDisposables = fragment.disposables;
        // The disk cache is the image loader's (App keeps none under this name here).
        final DiskCache mDiskCache = fragment.image.dispatcher.bottomRightCorner;
        // Either lookup being null ends accept with an exception before subscribing, so no decode
        // work starts without a cache and a URL.
        if (mDiskCache == null) {
          NullChecks.throwUninitialized("mDiskCache");
          throw null;
        }
        final ImageUrl imageURL = fragment.imageURL;
        if (imageURL == null) {
          NullChecks.throwUninitialized("imageURL");
          throw null;
        }
        // Reads and decodes the cached file on the IO scheduler; the bitmap goes to the image view
        // through the main-thread scheduler, an error to showError.
        final io.reactivex.disposables.Disposable observer = io.reactivex.Single
            .fromCallable(() -> BitmapFactory.decodeFile(mDiskCache.getFile(imageURL).getPath()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(O3.b_2.a())
            .subscribe(loaded -> {
              // As the thumbnail view on its bitmap (ThumbnailUpdateConsumer 6): the picture shows, the status text
              // goes, and the state is Loaded, on which a tap shows the tools (enabled here, as nothing else does).
              fragment.imageView.setImageBitmap(loaded);
              fragment.textView.setVisibility(8);
              fragment.brightnessButton.setEnabled(true);
              fragment.contrastButton.setEnabled(true);
              fragment.loadState = LoadState.Loaded;
            }, fragment::showError);
        // The observer joins the fragment's disposables only after subscribing succeeds.
        mDisposables.add(observer::dispose);
        return;
      }
      case 1: {
        final Throwable error = (Throwable) object;
        NullChecks.checkNotNull(error);
        fragment.showError(error);
        return;
      }
      case 2: {
        // The Uri itself is ignored; any cancelled URI shows the same cancelled view.
        final Uri uri = (Uri) object;
        fragment.showCancelled();
        return;
      }
      case 3: {
        final LoadState loadState = (LoadState) object;
        final TextView mTextView = fragment.textView;
        if (mTextView == null) {
          NullChecks.throwUninitialized("mTextView");
          throw null;
        }
        mTextView.setText(fragment.getString(2131951991));
        // The state is set only after the text view check passes, so a missing view leaves
        // loadState unchanged; cases 5 to 7 follow the same order.
        fragment.loadState = LoadState.Downloading;
        return;
      }
      case 4: {
        final LoadState loadState2 = (LoadState) object;
        // Unlike the other state cases, Decoding is stored before the text view check, so it is
        // kept even when that check throws.
        fragment.loadState = LoadState.Decoding;
        final TextView mTextView2 = fragment.textView;
        if (mTextView2 == null) {
          NullChecks.throwUninitialized("mTextView");
          throw null;
        }
        // setText is given the resource id directly here, while the other cases resolve it through
        // getString first.
        mTextView2.setText(2131951759);
        return;
      }
      case 5: {
        final LoadState loadState3 = (LoadState) object;
        final TextView mTextView3 = fragment.textView;
        if (mTextView3 == null) {
          NullChecks.throwUninitialized("mTextView");
          throw null;
        }
        mTextView3.setText(fragment.getString(2131951862));
        fragment.loadState = LoadState.Loading;
        return;
      }
      case 6: {
        final LoadState loadState4 = (LoadState) object;
        final TextView mTextView4 = fragment.textView;
        if (mTextView4 == null) {
          NullChecks.throwUninitialized("mTextView");
          throw null;
        }
        mTextView4.setText(fragment.getString(2131952171));
        fragment.loadState = LoadState.UnknownSize;
        return;
      }
      case 7: {
        final LoadState loadState5 = (LoadState) object;
        final TextView mTextView5 = fragment.textView;
        if (mTextView5 == null) {
          NullChecks.throwUninitialized("mTextView");
          throw null;
        }
        mTextView5.setText(fragment.getString(2131952123));
        fragment.loadState = LoadState.Sensitive;
        return;
      }
      case 8: {
        final Object event = object;
        fragment.showDeleted();
        return;
      }
      case 9: {
        final Long n = (Long) object;
        NullChecks.checkNotNull(n);
        fragment.showSizeLimit(n);
        return;
      }
      case 10: {
        // The pair is read as two Longs, first and second. When first is exactly -1, only second
        // is shown, formatted as a file size. Otherwise both are formatted and passed to a string
        // resource, second before first. Example: (5000000, 1000000) passes the formatted 1000000
        // and then the formatted 5000000.
        final androidx.core.util.Pair pair = (androidx.core.util.Pair) object;
        final Object a = pair.first;
        final Object b = pair.second;
        final Long total = (Long) a;
        // A null first value does not match -1 and falls through to the else branch, which reads
        // pair.first again.
        if (total != null && total.longValue() == -1L) {
          final TextView mTextView6 = fragment.textView;
          if (mTextView6 == null) {
            NullChecks.throwUninitialized("mTextView");
            throw null;
          }
          final Context context = fragment.requireContext();
          NullChecks.checkNotNull(b);
          mTextView6.setText(Formatter.formatFileSize(context, ((Number) b).longValue()));
        }
        else {
          final TextView mTextView7 = fragment.textView;
          if (mTextView7 == null) {
            NullChecks.throwUninitialized("mTextView");
            throw null;
          }
          final Context context = fragment.requireContext();
          NullChecks.checkNotNull(b);
          final String formatFileSize = Formatter.formatFileSize(context, ((Number) b).longValue());
          final Context context2 = fragment.requireContext();
          final Object totalSize = pair.first;
          NullChecks.checkNotNull(totalSize);
          mTextView7.setText(fragment.getString(2131951779, new Object[] { formatFileSize, Formatter.formatFileSize(context2, ((Number) totalSize).longValue()) }));
        }
        return;
      }
    }
  }
}
