/*
 * Checkbox that can tint its box with colors from the current theme. The tint list maps the four
 * enabled/checked combinations to colors, is built on first use and then cached.
 * setUseMaterialThemeColors applies it. onAttachedToWindow applies it again when the flag is set
 * and no button tint is present.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import colors.ThemeColors;

public final class MaterialCheckBox2 extends AppCompatCheckBox {

  /**
   * A negative attribute id means that state is absent, so the rows are enabled checked, enabled
   * unchecked, disabled checked and disabled unchecked; the colors array must follow this order.
   */
  public static final int[][] ENABLED_STATES =
          new int[][] {
                  new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                  new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                  new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                  new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
          };

  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Attributes are resolved only on the first call; later calls return the cached list.
    if (materialTintList == null) {
      int[] colors =
              new int[ENABLED_STATES.length];
      int colorControlActivated =
              ThemeColors.resolveColorAttr(this, jp.quavomex.R.attr.colorControlActivated);
      int colorOnSurface =
              ThemeColors.resolveColorAttr(this, jp.quavomex.R.attr.colorOnSurface);
      int colorSurface =
              ThemeColors.resolveColorAttr(this, jp.quavomex.R.attr.colorSurface);
      // Checked enabled boxes use colorControlActivated at alpha 1.0, unchecked enabled ones
      // colorOnSurface at 0.54, and disabled ones colorOnSurface at 0.38 whether checked or not,
      // each combined with colorSurface by ThemeColors.withAlpha.
      colors[0] = ThemeColors.withAlpha(colorSurface, 1.0f, colorControlActivated);
      colors[1] = ThemeColors.withAlpha(colorSurface, 0.54f, colorOnSurface);
      colors[2] = ThemeColors.withAlpha(colorSurface, 0.38f, colorOnSurface);
      colors[3] = ThemeColors.withAlpha(colorSurface, 0.38f, colorOnSurface);

      materialTintList = new ColorStateList(ENABLED_STATES, colors);
    }

    return materialTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // A button tint set elsewhere is kept; only a missing tint is replaced with the theme list.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;

    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // A null tint list removes the tint, so the button drawable shows its own colors.
      setButtonTintList(null);
    }
  }

}
