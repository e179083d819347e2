/*
 * An immutable set of four style ints (text colour, header text colour, indicator colour and
 * typeface index) with value equality and a copy helper. PreferenceUiStateHolder relies on copy to
 * replace one field at a time when a preference changes.
 */
package app.thread.ui;

public final class UiState3 {
    public final int textColor;
    public final int headerTextColor;
    public final int indicatorColor;
    public final int typeface;

    public UiState3(int textColor, int headerTextColor, int indicatorColor, int typeface) {
        this.textColor = textColor;
        this.headerTextColor = headerTextColor;
        this.indicatorColor = indicatorColor;
        this.typeface = typeface;
    }

    // Bits in mask mark which values are taken from state instead of the arguments.
    public static UiState3 copy(UiState3 state, int textColor, int headerTextColor, int indicatorColor, int typeface, int mask) {
        // Bit 1 selects text colour, bit 2 header colour, bit 4 indicator colour and bit 8
        // typeface. For example, copy(s, c, 0, 0, 0, 14) gives (c, s.headerTextColor,
        // s.indicatorColor, s.typeface).
        int newTextColor = (mask & 1) != 0 ? state.textColor : textColor;
        int newHeaderTextColor = (mask & 2) != 0 ? state.headerTextColor : headerTextColor;
        int newIndicatorColor = (mask & 4) != 0 ? state.indicatorColor : indicatorColor;
        int newTypeface = (mask & 8) != 0 ? state.typeface : typeface;
        return new UiState3(newTextColor, newHeaderTextColor, newIndicatorColor, newTypeface);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState3)) {
            return false;
        }
        UiState3 other = (UiState3) o;
        // All four fields are plain int comparisons, so two states are equal exactly when every
        // value matches.
        if (textColor != other.textColor) {
            return false;
        }
        if (headerTextColor != other.headerTextColor) {
            return false;
        }
        if (indicatorColor != other.indicatorColor) {
            return false;
        }
        return typeface == other.typeface;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields with 31 in declaration order, matching equals.
        return ((textColor * 31 + headerTextColor) * 31 + indicatorColor) * 31 + typeface;
    }

    @Override
    public final String toString() {
        return "UiState(textColor=" + textColor + ", headerTextColor=" + headerTextColor + ", indicatorColor="
                + indicatorColor + ", typeface=" + typeface + ")";
    }
}
