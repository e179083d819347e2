package colorpicker;

import app.board.mapping.PresetColorAdapter;
import app.board.mapping.HexInputFilter;
import app.board.mapping.SliderChangeListener;

import app.binding.flow.AppUtilKt;

import app.menu.ActionClickListener;

import app.ui.views.ResponseListBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import m0.r_2;

public final class ColorPickerDialog extends r_2 {
    /**
     * Shared launcher; its show method registers the result listener on the target's child
     * fragment manager and then shows a new instance of this dialog there.
     */
    public static final ColorPickerLauncher Companion = new ColorPickerLauncher();

    /**
     * Set in j0 and cleared in I; updateViews and applyRgbInput dereference it, so those calls
     * only work between the two.
     */
    public ResponseListBinding viewBinding;

    /**
     * The color the widgets display and the button listener sends back; F overwrites it from
     * current_color, so the initial literal holds only until F runs.
     */
    public int selectedColor = -65536;
    /**
     * Loaded from default_color in F and kept apart from selectedColor, which the user's edits
     * change.
     */
    public int defaultColor = -65536;
    /**
     * Created in j0; updateViews reads its selectedColor and selectedPosition to clear a preset
     * highlight that no longer matches.
     */
    public PresetColorAdapter presetAdapter;
    /**
     * True only while updateViews runs; ColorTextWatcher returns early while it is set, so the
     * setText calls inside updateViews do not loop back into applyRgbInput or the hex parser.
     */
    public boolean updatingViews;

    /**
     * Reads all three RGB fields, treats an empty field as 0 and caps each value at 255, so fields
     * reading "", "128" and "300" give rgb(0, 128, 255). Passing RGB to updateViews leaves the
     * three fields as typed, while the preview, sliders, hex field and preset highlight follow the
     * new color.
     */
    public static final void applyRgbInput(ColorPickerDialog dialog) {
        ResponseListBinding binding = dialog.viewBinding;
        b6.i.b(binding);
        String text = String.valueOf(((TextInputEditText) binding.redInput).getText());
        int red = Math.min(255, Integer.parseInt(text.length() == 0 ? "0" : text));
        binding = dialog.viewBinding;
        b6.i.b(binding);
        text = String.valueOf(((TextInputEditText) binding.greenInput).getText());
        int green = Math.min(255, Integer.parseInt(text.length() == 0 ? "0" : text));
        binding = dialog.viewBinding;
        b6.i.b(binding);
        text = String.valueOf(((TextInputEditText) binding.blueInput).getText());
        int blue = Math.min(255, Integer.parseInt(text.length() == 0 ? "0" : text));
        // Color.rgb produces full alpha, so any alpha the previous selectedColor carried is
        // dropped here.
        dialog.selectedColor = Color.rgb(red, green, blue);
        dialog.updateViews(ColorInputMode.RGB);
    }

    /// @param savedInstanceState The last saved instance state of the Fragment,
    ///                       or null if this is a freshly created Fragment.
    @Override
    public final void F(Bundle savedInstanceState) {
        // Replaces both colors with the values ColorPickerLauncher stores under current_color and
        // default_color; getInt returns 0 for a key that is absent.
        super.F(savedInstanceState);
        BaseBundle arguments = X();
        selectedColor = arguments.getInt("current_color");
        defaultColor = arguments.getInt("default_color");
    }

    @Override
    public final void I() {
        super.I();
        // Drops the binding built in j0; any updateViews or applyRgbInput call after this point
        // would dereference null.
        viewBinding = null;
    }

    @Override
    public final void Q() {
        super.Q();
        Dialog dialog = getDialog();
        androidx.appcompat.app.AlertDialog alertDialog;
        // Only an appcompat AlertDialog offers getButton here; for any other dialog type no
        // listener is attached.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            alertDialog = (androidx.appcompat.app.AlertDialog) dialog;
        } else {
            alertDialog = null;
        }
        if (alertDialog != null) {
            // -3 is the neutral button constant; when the dialog has no such button, getButton
            // returns null and the step is skipped.
            View neutralButton = ((androidx.appcompat.app.AlertDialog) alertDialog).getButton(-3);
            if (neutralButton != null) {
                // A listener set directly on the button view replaces the dialog's own click
                // handling for that button, so the action-6 ActionClickListener alone decides what
                // a press does.
                neutralButton.setOnClickListener(new ActionClickListener(6, this));
            }
        }
    }

    @Override
    public final Dialog j0() {
        // Inflates the layout without a parent; each required child is then checked in turn down
        // the nested ifs.
        View rootView = W().getLayoutInflater().inflate(2131558472, null, false);
        // missingId is reassigned before every check, so a null result falls out of the nesting to
        // the final throw, which names the view whose check failed.
        int missingId = 2131362087;
        View view = N1.a_2.P(rootView, 2131362087);
        if (view != null) {
            missingId = 2131362475;
            RecyclerView recyclerView = (RecyclerView) N1.a_2.P(rootView, 2131362475);
            if (recyclerView != null) {
                missingId = 2131362578;
                Slider slider = (Slider) N1.a_2.P(rootView, 2131362578);
                if (slider != null) {
                    missingId = 2131362579;
                    Slider slider2 = (Slider) N1.a_2.P(rootView, 2131362579);
                    if (slider2 != null) {
                        missingId = 2131362580;
                        Slider slider3 = (Slider) N1.a_2.P(rootView, 2131362580);
                        if (slider3 != null) {
                            missingId = 2131362654;
                            TextInputEditText input = (TextInputEditText) N1.a_2.P(rootView, 2131362654);
                            if (input != null) {
                                missingId = 2131362655;
                                TextInputEditText textInputEditText = (TextInputEditText) N1.a_2.P(rootView, 2131362655);
                                if (textInputEditText != null) {
                                    missingId = 2131362656;
                                    TextInputEditText textInputEditText2 = (TextInputEditText) N1.a_2.P(rootView, 2131362656);
                                    if (textInputEditText2 != null) {
                                        missingId = 2131362657;
                                        TextInputEditText textInputEditText3 = (TextInputEditText) N1.a_2.P(rootView, 2131362657);
                                        if (textInputEditText3 != null) {
                                            missingId = 2131362661;
                                            // These four lookups are only checked for presence;
                                            // their results are not stored in the binding.
                                            if ((TextInputLayout) N1.a_2.P(rootView, 2131362661) != null) {
                                                missingId = 2131362662;
                                                if ((TextInputLayout) N1.a_2.P(rootView, 2131362662) != null) {
                                                    missingId = 2131362663;
                                                    if ((TextInputLayout) N1.a_2.P(rootView, 2131362663) != null) {
                                                        missingId = 2131362664;
                                                        if ((TextInputLayout) N1.a_2.P(rootView, 2131362664) != null) {
                                                            // The root view is cast directly, so the layout's
                                                            // root element must be a ConstraintLayout.
                                                            ConstraintLayout layout = (ConstraintLayout) rootView;
                                                            ResponseListBinding newBinding = new ResponseListBinding();
                                                            newBinding.rootLayout = layout;
                                                            newBinding.previewView = view;
                                                            newBinding.presetList = recyclerView;
                                                            newBinding.blueSlider = slider;
                                                            newBinding.greenSlider = slider2;
                                                            newBinding.redSlider = slider3;
                                                            newBinding.blueInput = input;
                                                            newBinding.greenInput = textInputEditText;
                                                            newBinding.hexInput = textInputEditText2;
                                                            newBinding.redInput = textInputEditText3;
                                                            viewBinding = newBinding;
                                                            Context context = Y();
                                                            // Preset colors come from an integer array resource,
                                                            // converted to a list for the adapter.
                                                            int[] array = context.getResources().getIntArray(2130903060);
                                                            b6.i.d(array, "getIntArray(...)");
                                                            List list = O5.i.J(array);
                                                            app.dispatch.LambdaDispatcher presetCallback = new app.dispatch.LambdaDispatcher(10, this);
                                                            this.presetAdapter = new PresetColorAdapter(list, presetCallback);
                                                            ResponseListBinding presetBinding = viewBinding;
                                                            b6.i.b(presetBinding);
                                                            RecyclerView presetList = (RecyclerView) presetBinding.presetList;
                                                            presetList.getContext();
                                                            // Orientation 0 makes the preset row horizontal, and
                                                            // false keeps the items in normal, not reversed,
                                                            // order.
                                                            presetList.setLayoutManager(new LinearLayoutManager(presetList.getContext(), 0, false));
                                                            PresetColorAdapter presetColorAdapter = presetAdapter;
                                                            if(presetColorAdapter == null) {
                                                                b6.i.i("presetColorAdapter");
                                                                throw null;
                                                            }
                                                            presetList.setAdapter(presetColorAdapter);
                                                            // Init matches none of the skip checks in
                                                            // updateViews, so every widget is filled. Doing this
                                                            // before any listener is attached keeps these first
                                                            // setValue and setText calls from being reported
                                                            // back as user edits.
                                                            updateViews(ColorInputMode.Init);
                                                            // One SliderChangeListener serves all three sliders.
                                                            // The watchers added next get actions 0, 1 and 2 for
                                                            // the red, green and blue fields and 3 for the hex
                                                            // field; ColorTextWatcher routes 0 to 2 to
                                                            // applyRgbInput and any other value to the hex
                                                            // parser.
                                                            SliderChangeListener sliderListener = new SliderChangeListener(2, this);
                                                            ResponseListBinding binding = viewBinding;
                                                            b6.i.b(binding);
                                                            ((Slider) binding.redSlider).addOnChangeListener(sliderListener);
                                                            ((Slider) binding.greenSlider).addOnChangeListener(sliderListener);
                                                            ((Slider) binding.blueSlider).addOnChangeListener(sliderListener);
                                                            ((TextInputEditText) binding.redInput).addTextChangedListener(new ColorTextWatcher(this, 0));
                                                            ((TextInputEditText) binding.greenInput).addTextChangedListener(new ColorTextWatcher(this, 1));
                                                            ((TextInputEditText) binding.blueInput).addTextChangedListener(new ColorTextWatcher(this, 2));
                                                            TextInputEditText hexInput = (TextInputEditText) binding.hexInput;
                                                            // LengthFilter(6) caps the hex field at six
                                                            // characters, the exact length at which
                                                            // ColorTextWatcher tries to parse it.
                                                            hexInput.setFilters(new InputFilter[]{new HexInputFilter(1), new InputFilter.LengthFilter(6)});
                                                            hexInput.addTextChangedListener(new ColorTextWatcher(this, 3));
                                                            Context dialogContext = Y();
                                                            l2.b_2 builder = new l2.b_2(dialogContext);
                                                            binding = viewBinding;
                                                            b6.i.b(binding);
                                                            builder.u((ConstraintLayout) binding.rootLayout);
                                                            // The action-0 DialogButtonClickListener given here
                                                            // sends selectedColor under request_key_color when
                                                            // its onClick runs.
                                                            builder.q(2131951968, new DialogButtonClickListener(this, 0));
                                                            builder.o(2131951692, null);
                                                            builder.p(2131952095, null);
                                                            return builder.c();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of missingId
        // identifies which view was absent.
        String string = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    /**
     * Pushes selectedColor into the preview and into every input except the one named by mode,
     * which is the source of the change and keeps the user's text or thumb position. Each widget
     * is written only when its value differs. For example, 0xFF102030 with mode Hex sets the
     * sliders to 16, 32 and 48 and the RGB fields to "16", "32" and "48", and leaves the hex text
     * alone.
     */
    public final void updateViews(ColorInputMode mode) {
        // Raised first so that ColorTextWatcher ignores the setText calls below; it is lowered
        // only at the end.
        this.updatingViews = true;
        ResponseListBinding binding = this.viewBinding;
        b6.i.b(binding);
        View previewView = (View) binding.previewView;
        int parentColor = this.selectedColor;
        previewView.setBackgroundColor(parentColor);
        // The sliders and RGB fields use only these three channels; the preview receives the whole
        // int.
        int red = Color.red(parentColor);
        int green = Color.green(parentColor);
        int blue = Color.blue(parentColor);
        if (mode != ColorInputMode.Slider) {
            ResponseListBinding sliderBinding = this.viewBinding;
            b6.i.b(sliderBinding);
            Slider blueSlider = (Slider) sliderBinding.blueSlider;
            Slider greenSlider = (Slider) sliderBinding.greenSlider;
            Slider redSlider = (Slider) sliderBinding.redSlider;
            float currentValue = redSlider.getValue();
            float value = red;
            // Comparing first avoids rewriting a slider that already shows the channel value.
            if (currentValue != value) {
                redSlider.setValue(value);
            }
            currentValue = greenSlider.getValue();
            value = green;
            if (currentValue != value) {
                greenSlider.setValue(value);
            }
            currentValue = blueSlider.getValue();
            value = blue;
            if (currentValue != value) {
                blueSlider.setValue(value);
            }
        }
        if (mode != ColorInputMode.Hex) {
            // The hex field is compared as text with toHexColor's result and rewritten only when
            // the strings differ.
            String hex = AppUtilKt.toHexColor(parentColor);
            ResponseListBinding hexBinding = this.viewBinding;
            b6.i.b(hexBinding);
            if (!String.valueOf(((TextInputEditText) hexBinding.hexInput).getText()).equals(hex)) {
                hexBinding = this.viewBinding;
                b6.i.b(hexBinding);
                ((TextInputEditText) hexBinding.hexInput).setText(hex);
            }
        }
        if (mode != ColorInputMode.RGB) {
            ResponseListBinding rgbBinding = this.viewBinding;
            b6.i.b(rgbBinding);
            TextInputEditText blueInput = (TextInputEditText) rgbBinding.blueInput;
            TextInputEditText greenInput = (TextInputEditText) rgbBinding.greenInput;
            TextInputEditText redInput = (TextInputEditText) rgbBinding.redInput;
            // The field text is compared with the decimal string, so a field reading "016" for
            // green 16 is rewritten to "16".
            if (!String.valueOf(redInput.getText()).equals(String.valueOf(red))) {
                redInput.setText(String.valueOf(red));
            }
            if (!String.valueOf(greenInput.getText()).equals(String.valueOf(green))) {
                greenInput.setText(String.valueOf(green));
            }
            if (!String.valueOf(blueInput.getText()).equals(String.valueOf(blue))) {
                blueInput.setText(String.valueOf(blue));
            }
        }
        // With mode Preset, the adapter already holds the user's pick. Otherwise the highlight is
        // cleared when the adapter has no selected color or one different from selectedColor, and
        // a matching preset stays highlighted.
        if (mode != ColorInputMode.Preset) {
            int color = this.selectedColor;
            PresetColorAdapter pcAdapter = this.presetAdapter;
            if (pcAdapter == null) {
                b6.i.i("presetColorAdapter");
                throw null;
            }
            if(pcAdapter.selectedColor == null || color != pcAdapter.selectedColor) {
                PresetColorAdapter selectionAdapter = this.presetAdapter;
                if (selectionAdapter == null) {
                    b6.i.i("presetColorAdapter");
                    throw null;
                }
                int position = selectionAdapter.selectedPosition;
                // -1 means no row is highlighted, so there is nothing to refresh.
                if(position != -1) {
                   // clear the highlighted preset
                   selectionAdapter.notifyItemRangeChanged(position, 1, null);
                   selectionAdapter.selectedPosition = -1;
                }
            }
        }
        // Lowered after every widget is written, so edits from here on count as user input again.
        this.updatingViews = false;
    }
}
