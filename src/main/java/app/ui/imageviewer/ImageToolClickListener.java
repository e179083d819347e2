/*
 * Click handler for the brightness tool (kind 0) and the contrast tool (other kinds). It marks the
 * button activated, inflates a seek bar popup tinted with the surface color, seeds the bar from
 * the fragment's current value and wires a SeekBarListener of the same kind. A
 * PopupDismissListener clears the activation when the popup closes.
 */
package app.ui.imageviewer;

import android.graphics.ColorMatrix;
import android.view.View;
import android.widget.SeekBar;

import jp.quavomex.ui.image.ImageFragment;

import nullness.NullChecks;

import app.binding.flow.AppUtilKt;

public final class ImageToolClickListener implements View.OnClickListener {

  public final int kind;

  public final ImageFragment fragment;

  public ImageToolClickListener(final ImageFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View v) {
    switch (kind) {
      case 0:
        v.setActivated(true);
        final ImageFragment fragment = this.fragment;
        final View
            inflate =
            View.inflate(fragment.requireContext(), 2131558634, null);
        final SeekBar seekBar = (SeekBar) inflate.findViewById(2131362549);
        seekBar.setBackgroundColor(
            AppUtilKt.resolveThemeColor(fragment.requireActivity(), jp.quavomex.R.attr.colorSurface));
        // The range is 0 to 200 with 100 as neutral: SeekBarListener maps progress p to the offset
        // p * 2.55 - 255, so 0 gives -255 and 200 gives 255.
        seekBar.setMax(200);
        seekBar.setProgress(fragment.getBrightness());
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, fragment));
        final PopupDismissListener popupDismissListener = new PopupDismissListener(v, 0);
        fragment.showPopup(inflate, popupDismissListener);
        break;
      default:
        v.setActivated(true);
        final ImageFragment fragment2 = this.fragment;
        final View inflate2 = View.inflate(fragment2.requireContext(), 2131558634, null);
        final SeekBar seekBar2 = (SeekBar) inflate2.findViewById(2131362549);
        seekBar2.setBackgroundColor(
            AppUtilKt.resolveThemeColor(fragment2.requireActivity(), jp.quavomex.R.attr.colorSurface));
        // The range 0 to 1000 maps to a scale of 0.0 to 10.0 through p * 0.01.
        seekBar2.setMax(1000);
        final ColorMatrix mColorMatrix = fragment2.colorMatrix;
        if (mColorMatrix == null) {
          NullChecks.throwUninitialized("mColorMatrix");
          throw null;
        }
        // The red scale times 100, truncated by the cast: a scale of 1.257 seeds progress 125.
        seekBar2.setProgress((int) (mColorMatrix.getArray()[0] * 100));
        seekBar2.setOnSeekBarChangeListener(new SeekBarListener(1, fragment2));
        final PopupDismissListener popupDismissListener2 = new PopupDismissListener(v, 1);
        fragment2.showPopup(inflate2, popupDismissListener2);
    }
  }
}
