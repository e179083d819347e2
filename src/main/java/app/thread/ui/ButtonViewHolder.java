/*
 * View holder that finds an item's MaterialButton once at construction, so binding code reads the
 * field instead of searching the view tree.
 */
package app.thread.ui;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonViewHolder extends BaseViewHolder {
    public final MaterialButton button;

    public ButtonViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362223);
        // Fails at construction if the inflated layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.button = (MaterialButton) findViewById;
    }
}
