/*
 * Saves a slider's new value as a float preference, choosing the key from kind; the settings
 * dialog makes one instance per slider.
 */
package app.board.ui;

import android.content.SharedPreferences;

import colorpicker.SliderValueListener;

public final class TextSizeChangeListener implements SliderValueListener {
  public final TextSizeSettingsFragment fragment;
  public final int kind;
  public TextSizeChangeListener(final TextSizeSettingsFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
  @Override
  public final void onChanged(final float size) {
    final int kind = this.kind;
    final TextSizeSettingsFragment fragment = this.fragment;
    // kind 0 writes title_text_size; every other value, such as the 1 given to the secondary
    // slider, writes footer_text_size. Each call opens a new editor and applies it, so every
    // change is written.
    switch (kind) {
      case 0:
        final SharedPreferences.Editor edit = ((TextSizeViewModel) fragment.viewModel.getValue()).repository.prefs.edit();
        edit.putFloat("title_text_size", size);
        edit.apply();
        return;
      default:
        final SharedPreferences.Editor edit2 = ((TextSizeViewModel) fragment.viewModel.getValue()).repository.prefs.edit();
        edit2.putFloat("footer_text_size", size);
        edit2.apply();
        return;
    }
  }
}
