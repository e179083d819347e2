/*
 * Integer dialog preference whose bounds come from styled attributes. Its default is parsed from a
 * string attribute, and its current value starts as the persisted int. isValidValue asks the
 * change listeners about a candidate value, and saveValue persists whatever value holds at that
 * moment.
 */
package jp.quavomex.ui.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import app.navigation2.AttrIds;

/**
 * 数値ピッカーダイアログプリファレンス
 */
public final class NumberPickerPreference extends DialogPreference {
    public int value;
    public final int minValue;
    public final int maxValue;

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 1 of AttrIds.numberPickerPreference gives the minimum and index 0 the maximum, and
        // both are 0 when unset. The array is recycled even if a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.numberPickerPreference, 0, 0);
        try {
            minValue = array.getInt(1, 0);
            maxValue = array.getInt(0, 0);
        } finally {
            array.recycle();
        }
    }

    @Override
    public final int getDialogLayoutResource() {
        return 2131558488;
    }

    @Override
    public final Object onGetDefaultValue(TypedArray array, int index) {
        String string = array.getString(index);
        // A missing attribute yields 0. Text that is not an integer throws NumberFormatException.
        return string != null ? Integer.parseInt(string) : 0;
    }

    @Override
    public final void onSetInitialValue(Object defaultValue) {
        Integer integer = defaultValue instanceof Integer ? (Integer) defaultValue : null;
        // A default that is not an Integer counts as 0 before getPersistedInt resolves the value.
        value = getPersistedInt(integer != null ? integer.intValue() : 0);
    }

    /** The listeners' verdict on a picked value (the picker dialog's OK). */
    public final boolean isValidValue(int newValue) {
        // Nothing is stored here. The caller has to assign value and then call saveValue.
        return callChangeListener(newValue);
    }

    public final void saveValue() {
        // Writes value as it stands now, so it must already hold the picked number.
        persistInt(value);
    }
}
