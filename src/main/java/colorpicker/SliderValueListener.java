/*
 * Callback that SliderStepListener invokes with the slider's new value.
 */
package colorpicker;

public interface SliderValueListener {
    public void onChanged(float value);
}
