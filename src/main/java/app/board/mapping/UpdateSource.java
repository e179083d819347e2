package app.board.mapping;

/**
 * Which input of ColorPickerDialogFragment changed the colour; updateViews refills every view
 * except that one (Init refills them all).
 */
public enum UpdateSource {
    Init,
    Slider,
    Hex,
    RGB,
    Preset
}
