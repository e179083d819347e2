/*
 * Seek bar listener that serves two kinds of target, chosen by kind. For kinds 0 and 1 the target
 * is an ImageFragment: progress is written into its ColorMatrix as brightness or contrast, the
 * image filter is rebuilt and the matching button counter shows the raw progress. For any other
 * kind the target is a SeekBarPreference whose value and label are kept in step with the bar. The
 * target's type must match the kind, or its cast fails.
 */
package app.ui.imageviewer;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import jp.quavomex.ui.image.ImageFragment;
import jp.quavomex.ui.widget.CounterButton;

import nullness.NullChecks;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final int kind;

  public final Object target;

  public SeekBarListener(final int kind, final Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onProgressChanged(final SeekBar seekBar, final int progress,
                                      final boolean fromUser) {
    switch (this.kind) {
      case 0:
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        final ImageFragment imageFragment = (ImageFragment) this.target;
        // Maps progress 0..200 onto an offset of -255..255: 100 gives 0 and 150 gives 127.5.
        final float n = progress * 2.55f - 255;
        final ColorMatrix mColorMatrix = imageFragment.colorMatrix;
        if (mColorMatrix == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        // The same offset goes to the red, green and blue offset slots 4, 9 and 14, so the image
        // brightens or darkens evenly; ImageLongClickListener relies on index 4 standing for all
        // three.
        mColorMatrix.getArray()[4] = n;
        final ColorMatrix mColorMatrix2 = imageFragment.colorMatrix;
        if (mColorMatrix2 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        mColorMatrix2.getArray()[9] = n;
        final ColorMatrix mColorMatrix3 = imageFragment.colorMatrix;
        if (mColorMatrix3 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        mColorMatrix3.getArray()[14] = n;
        final ImageView mImageView = imageFragment.imageView;
        if (mImageView == null) {
          NullChecks.throwUninitialized("mImageView");
          throw null;
        }
        final ColorMatrix mColorMatrix4 = imageFragment.colorMatrix;
        if (mColorMatrix4 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        // A new ColorMatrixColorFilter is set on every change because the filter copies the matrix
        // when it is built, so editing the array alone would not change the drawn image.
        mImageView.setColorFilter(new ColorMatrixColorFilter(mColorMatrix4));
        final CounterButton mBrightness = imageFragment.brightnessButton;
        if (mBrightness == null) {
          NullChecks.throwUninitialized("mBrightness");
          throw null;
        }
        mBrightness.setCount(progress);
        break;
      case 1:
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        final ImageFragment imageFragment2 = (ImageFragment) this.target;
        // Maps progress 0..1000 onto a scale of 0.0..10.0: 100 gives 1.0, the identity, and 250
        // gives 2.5.
        final float n2 = progress * 0.01f;
        final ColorMatrix mColorMatrix5 = imageFragment2.colorMatrix;
        if (mColorMatrix5 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        // Indices 0, 6 and 12 scale red, green and blue alike; the offsets keep whatever the
        // brightness path last set.
        mColorMatrix5.getArray()[0] = n2;
        final ColorMatrix mColorMatrix6 = imageFragment2.colorMatrix;
        if (mColorMatrix6 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        mColorMatrix6.getArray()[6] = n2;
        final ColorMatrix mColorMatrix7 = imageFragment2.colorMatrix;
        if (mColorMatrix7 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        mColorMatrix7.getArray()[12] = n2;
        final ImageView mImageView2 = imageFragment2.imageView;
        if (mImageView2 == null) {
          NullChecks.throwUninitialized("mImageView");
          throw null;
        }
        final ColorMatrix mColorMatrix8 = imageFragment2.colorMatrix;
        if (mColorMatrix8 == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        mImageView2.setColorFilter(new ColorMatrixColorFilter(mColorMatrix8));
        final CounterButton mContrast = imageFragment2.contrastButton;
        if (mContrast == null) {
          NullChecks.throwUninitialized("mContrast");
          throw null;
        }
        mContrast.setCount(progress);
        break;
      case 2:
      default:
        final SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
        // A user change is stored at once when the preference updates continuously or no touch
        // drag is under way. Otherwise only the label moves, showing progress + min: with min 10
        // and progress 5 it shows 15.
        if (fromUser && (androidx.preference.SeekBarPreferenceState.updatesContinuously(seekBarPreference) || !androidx.preference.SeekBarPreferenceState.trackingTouch(seekBarPreference))) {
          androidx.preference.SeekBarPreferenceState.syncValueInternal(seekBarPreference, seekBar);
        }
        else {
          final int n3 = progress + androidx.preference.SeekBarPreferenceState.min(seekBarPreference);
          androidx.preference.SeekBarPreferenceState.updateLabelValue(seekBarPreference, n3);
        }
    }
  }

  @Override
  public final void onStartTrackingTouch(final SeekBar seekBar) {
    switch (this.kind) {
      case 0:
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        break;
      case 1:
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        break;
      default:
        // Marks a drag as in progress, so onProgressChanged only updates the label until the touch
        // ends, unless the preference updates continuously.
        androidx.preference.SeekBarPreferenceState.setTrackingTouch((SeekBarPreference) this.target, true);
    }
  }

  @Override
  public final void onStopTrackingTouch(final SeekBar seekBar) {
    switch (this.kind) {
      case 0:
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        break;
      case 1:
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        break;
      default:
        final SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
        androidx.preference.SeekBarPreferenceState.setTrackingTouch(seekBarPreference, false);
        // After a drag, the value is synced only if it differs: min 10 and progress 5 give 15, so
        // a stored 12 is updated and a stored 15 is left alone.
        if (seekBar.getProgress() + androidx.preference.SeekBarPreferenceState.min(seekBarPreference) != androidx.preference.SeekBarPreferenceState.seekBarValue(seekBarPreference)) {
          androidx.preference.SeekBarPreferenceState.syncValueInternal(seekBarPreference, seekBar);
        }
    }
  }
}
