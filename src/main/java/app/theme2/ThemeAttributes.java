/*
 * Resolves three theme attributes from the given context once and keeps them together with the
 * display density.
 */
package app.theme2;

import O6.l_2;

import android.content.Context;
import android.util.TypedValue;

/**
 * テーマ属性の値と画面密度を保持する
 */
public final class ThemeAttributes {

    /** 真偽値属性が有効かどうか */
    public final boolean enabled;

    public final int dimensionValue;

    public final int colorValue;

    /** Resources#getDisplayMetrics().density */
    public final float density;

    public ThemeAttributes(Context context) {
        TypedValue typedValue = l_2.w(context, 2130968952);
        // True only when the attribute resolves to a boolean with nonzero data; an unresolved or
        // non-boolean value gives false.
        this.enabled = typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data != 0;

        typedValue = l_2.w(context, 2130968951);
        // An unresolved attribute gives 0 here and for colorValue; otherwise the raw data word is
        // kept as is.
        this.dimensionValue = typedValue != null ? typedValue.data : 0;

        typedValue = l_2.w(context, jp.quavomex.R.attr.colorSurface);
        this.colorValue = typedValue != null ? typedValue.data : 0;

        this.density = context.getResources().getDisplayMetrics().density;
    }
}
