/*
 * Names the widget that last changed the color, so updateViews skips rewriting that widget.
 */
package colorpicker;

public enum ColorInputMode {
    Init,
    Preset,
    Slider,
    RGB,
    Hex
}
