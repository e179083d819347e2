package jp.quavomex.ui.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.DialogPreference;

import com.google.android.gms.internal.measurement.I1_2;

import androidx.preference.PreferenceViewHolder;

import app.binding.flow.AppUtilKt;

/**
 * カラーピッカーダイアログプリファレンス
 */
public final class ColorPickerDialogPreference extends DialogPreference {
    /**
     * -65536 is 0xFFFF0000 as an ARGB int, opaque red, used as the default color.
     */
    public int color = -65536;

    public ColorPickerDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(2131558594);
    }

    @Override
    public final int getDialogLayoutResource() {
        return 2131558472;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The title and icon are filled in by hand here; a view that is missing or of another type
        // is skipped.
        View titleView = holder.findViewById(android.R.id.title);
        TextView titleText = titleView instanceof TextView ? (TextView) titleView : null;
        if (titleText != null) {
            titleText.setText(getTitle());
        }
        View iconView = holder.findViewById(android.R.id.icon);
        ImageView iconImage = iconView instanceof ImageView ? (ImageView) iconView : null;
        if (iconImage != null) {
            // Load the icon from its resource id when it has not been loaded yet
            iconImage.setImageDrawable(getIcon());
        }
        // The swatch is tinted with the current color each time the row is bound.
        holder.findViewById(2131362087).getBackground().setTint(color);
    }

    @Override
    public final Object onGetDefaultValue(TypedArray array, int index) {
        // The default is kept as a color string and parsed in onSetInitialValue.
        return array.getString(index);
    }

    @Override
    public final void onSetInitialValue(Object defaultValue) {
        String defaultColor = defaultValue instanceof String ? (String) defaultValue : null;
        int parsed = -65536;
        // With no string default, the fallback is "#" followed by the hex of the default red.
        String persisted = getPersistedString(defaultColor == null ? "#".concat(AppUtilKt.toHexString(-65536)) : defaultColor);
        try {
            // parseColor takes #RRGGBB, #AARRGGBB or a known color name and throws
            // IllegalArgumentException on anything else.
            parsed = Color.parseColor(persisted);
        } catch (IllegalArgumentException e) {
            // an unparsable value keeps the default color
        }
        color = parsed;
    }

    /** Stores the picked color as its "#"-prefixed hex string and redraws the row's swatch (the picker dialog's OK). */
    public final void notifyColorChanged() {
        persistString("#".concat(AppUtilKt.toHexString(color)));
        notifyChanged();
    }
}
