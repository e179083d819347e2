/*
 * Immutable style for one group of responses: text color, header text color, indicator colors and
 * an int typeface value. Equality and hash code cover all four fields, and copy builds a new
 * instance instead of changing the old one.
 */
package app.thread.ui;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final int textColor;
    public final int headerTextColor;
    public final ColorStateList indicatorColor;
    public final int typeface;
    
    public UiState(int textColor, int headerTextColor, ColorStateList indicatorColor, int typeface) {
        this.textColor = textColor;
        this.headerTextColor = headerTextColor;
        this.indicatorColor = indicatorColor;
        this.typeface = typeface;
    }
    
    // Each set bit in flags keeps the current value of the matching field instead of the argument.
    public static UiState copy(UiState uiState, int textColor, int headerTextColor, ColorStateList indicatorColor, int typeface, int flags) {
        // Bit 1 keeps textColor, 2 keeps headerTextColor, 4 keeps indicatorColor and 8 keeps
        // typeface. Flags 14 therefore takes only textColor from the arguments, and flags 15
        // returns an equal copy.
        int newTextColor = (flags & 1) != 0 ? uiState.textColor : textColor;
        int newHeaderTextColor = (flags & 2) != 0 ? uiState.headerTextColor : headerTextColor;
        ColorStateList newIndicatorColor = (flags & 4) != 0 ? uiState.indicatorColor : indicatorColor;
        int newTypeface = (flags & 8) != 0 ? uiState.typeface : typeface;
        uiState.getClass();
        return new UiState(newTextColor, newHeaderTextColor, newIndicatorColor, newTypeface);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState uiState = (UiState)other;
        if (textColor != uiState.textColor) return false;
        if (headerTextColor != uiState.headerTextColor) return false;
        if (!Intrinsics.areEqual(indicatorColor, uiState.indicatorColor)) return false;
        return typeface == uiState.typeface;
    }
    
    @Override
    public final int hashCode() {
        int hash = (textColor * 31 + headerTextColor) * 31;
        // The constructor does not check indicatorColor, but hashCode dereferences it, so an
        // instance needs a non-null indicator to be hashed.
        return (indicatorColor.hashCode() + hash) * 31 + typeface;
    }
    
    @Override
    public final String toString() {
        return "UiState(textColor=" + textColor + ", headerTextColor=" + headerTextColor + ", indicatorColor=" + indicatorColor + ", typeface=" + typeface + ")";
    }
}
