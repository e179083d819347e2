package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import app.themes.ThemedContextWrapper;

/**
 * Wraps a context in the theme overlay set on a view's attributes, if there is one.
 */
public abstract class ThemeWrapper {

  @NonNull public static final int[] themeAttrs =
      new int[] {
          android.R.attr.theme,
          2130969623,
      };
  @NonNull public static final int[] themeStyleAttrs = new int[] {2130969268};

  public static Context wrapContext(
      @NonNull Context baseContext, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray ta = baseContext.obtainStyledAttributes(attrs, themeStyleAttrs, defStyleAttr, defStyleRes);
    int themeStyleRes = ta.getResourceId(0, 0);
    ta.recycle();

    // When the context already carries this same theme resource, no second wrapper is stacked on
    // it.
    boolean isNested = baseContext instanceof ThemedContextWrapper
        && ((ThemedContextWrapper) baseContext).themeResource == themeStyleRes;
    if (themeStyleRes != 0 && !isNested) {
      // Now create a new wrapper using the theme resource
      ThemedContextWrapper themeWrapper = new ThemedContextWrapper(baseContext, themeStyleRes);

      // Check if any known/framework theme or overlay attributes are set
      ta = baseContext.obtainStyledAttributes(attrs, themeAttrs);

      int baseTheme = ta.getResourceId(0, 0);
      int theme = ta.getResourceId(1, 0);
      // Only set the overlay theme if it has been set
      ta.recycle();
      // android:theme takes precedence; the second entry of themeAttrs is applied only when
      // android:theme is unset.
      if (baseTheme == 0) baseTheme = theme;
      if (baseTheme != 0) {
        // Apply the base theme to the wrapper
        themeWrapper.getTheme().applyStyle(baseTheme, true);
      }

      return themeWrapper;
    }
    // With no theme resource, or the same one already applied, the caller's context comes back
    // unchanged.
    return baseContext;
  }
}
