/*
 * Long-press handler for an ImageFragment with three uses, chosen by kind. On the image, once it
 * is loaded, it opens a URL dialog for the fragment's url. On the brightness and contrast tools it
 * resets that adjustment in the fragment's shared ColorMatrix to neutral, rebuilds the image
 * filter and sets the button counter back to 100. Every branch returns true, so the long press is
 * always consumed, even when nothing changes.
 */
package app.ui.imageviewer;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.imagecache.LoadState;

import jp.quavomex.ui.image.ImageFragment;
import jp.quavomex.ui.image.ImageViewPagerFragment;
import jp.quavomex.ui.widget.CounterButton;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import nullness.NullChecks;

import app.binding.flow.AppUtilKt;

public final class ImageLongClickListener implements View.OnLongClickListener {

  public final int kind;

  public final ImageFragment fragment;

  public ImageLongClickListener(final ImageFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final boolean onLongClick(final View view) {
    final int g = this.kind;
    final ImageFragment fragment = this.fragment;
    switch (g) {
      case 0: {
        // A missing state fails here before anything else, even though only the Loaded state leads
        // anywhere.
        final LoadState mState = fragment.loadState;
        if (mState == null) {
          NullChecks.throwUninitialized("mState");
          throw null;
        }
        // Requires both the Loaded state and the fragment still being added; without a parent
        // pager nothing is navigated, but the press is still consumed.
        if (mState == LoadState.Loaded && fragment.isAdded()) {
          final ImageViewPagerFragment parentPager = fragment.parentPager;
          if (parentPager != null) {
            final Uri url = ((imageviewer.ImageFragmentArgs) fragment.args.getValue()).url;
            NullChecks.checkParameterNotNull(url, "url");
            // Navigation goes through the parent pager's NavController, not the page fragment's
            // own.
            final NavController controller = NavHostFragment.findNavController(parentPager);
            // Companion is only touched here, which makes sure ImageStateHolder's static
            // initializer has run.
            ImageStateHolder.Companion.getClass();
            AppUtilKt.navigateToDirections(controller, new app.dispatch.OpenUrlDialogDirections(url));
          }
        }
        return true;
      }
      case 1: {
        // ColorMatrix stores a 4x5 matrix in row-major order: indices 4, 9 and 14 are the red,
        // green and blue offsets that SeekBarListener writes for brightness.
        final ColorMatrix mColorMatrix = fragment.colorMatrix;
        if (mColorMatrix == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        // Brightness offset back to neutral
        if (mColorMatrix.getArray()[4] != 0.0f) {
          final ColorMatrix mColorMatrix1 = fragment.colorMatrix;
          if (mColorMatrix1 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          // The three writes chain: 14 becomes 0, 9 copies 14 and 4 copies 9, so all three offsets
          // end at 0 and the image shows no brightness shift.
          mColorMatrix1.getArray()[14] = 0.0f;
          final ColorMatrix mColorMatrix2 = fragment.colorMatrix;
          if (mColorMatrix2 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          final float[] array = mColorMatrix2.getArray();
          final ColorMatrix mColorMatrix3 = fragment.colorMatrix;
          if (mColorMatrix3 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          array[9] = mColorMatrix3.getArray()[14];
          final ColorMatrix mColorMatrix4 = fragment.colorMatrix;
          if (mColorMatrix4 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          final float[] array2 = mColorMatrix4.getArray();
          final ColorMatrix mColorMatrix5 = fragment.colorMatrix;
          if (mColorMatrix5 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          array2[4] = mColorMatrix5.getArray()[9];
          final ImageView mImageView = fragment.imageView;
          if (mImageView == null) {
            NullChecks.throwUninitialized("mImageView");
            throw null;
          }
          final ColorMatrix mColorMatrix6 = fragment.colorMatrix;
          if (mColorMatrix6 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          mImageView.setColorFilter(new ColorMatrixColorFilter(mColorMatrix6));
          final CounterButton mBrightness = fragment.brightnessButton;
          if (mBrightness == null) {
            NullChecks.throwUninitialized("mBrightness");
            throw null;
          }
          // 100 is the neutral brightness progress: SeekBarListener maps it to 100 * 2.55 - 255 =
          // 0.
          mBrightness.setCount(100);
          // Sound effect 0 is SoundEffectConstants.CLICK, played only when a reset actually
          // happened.
          view.playSoundEffect(0);
        }
        return true;
      }
      default: {
        // Indices 0, 6 and 12 are the red, green and blue scales that contrast writes; index 0
        // stands for all three.
        final ColorMatrix mColorMatrix7 = fragment.colorMatrix;
        if (mColorMatrix7 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        // Contrast scale back to neutral
        if (mColorMatrix7.getArray()[0] != 1.0f) {
          final ColorMatrix mColorMatrix8 = fragment.colorMatrix;
          if (mColorMatrix8 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          // The same chain as for brightness: 12 becomes 1, 6 copies it and 0 copies 6, leaving
          // every scale at 1.0, the identity.
          mColorMatrix8.getArray()[12] = 1.0f;
          final ColorMatrix mColorMatrix9 = fragment.colorMatrix;
          if (mColorMatrix9 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          final float[] array3 = mColorMatrix9.getArray();
          final ColorMatrix mColorMatrix10 = fragment.colorMatrix;
          if (mColorMatrix10 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          array3[6] = mColorMatrix10.getArray()[12];
          final ColorMatrix mColorMatrix11 = fragment.colorMatrix;
          if (mColorMatrix11 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          final float[] array4 = mColorMatrix11.getArray();
          final ColorMatrix mColorMatrix12 = fragment.colorMatrix;
          if (mColorMatrix12 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          array4[0] = mColorMatrix12.getArray()[6];
          final ImageView mImageView2 = fragment.imageView;
          if (mImageView2 == null) {
            NullChecks.throwUninitialized("mImageView");
            throw null;
          }
          final ColorMatrix mColorMatrix13 = fragment.colorMatrix;
          if (mColorMatrix13 == null) {
            NullChecks.throwUninitialized("mColorMatrix");
            throw null;
          }
          mImageView2.setColorFilter(new ColorMatrixColorFilter(mColorMatrix13));
          final CounterButton mContrast = fragment.contrastButton;
          if (mContrast == null) {
            NullChecks.throwUninitialized("mContrast");
            throw null;
          }
          // 100 is neutral contrast: SeekBarListener maps progress 100 to 100 * 0.01 = 1.0.
          mContrast.setCount(100);
          view.playSoundEffect(0);
        }
        return true;
      }
    }
  }
}
