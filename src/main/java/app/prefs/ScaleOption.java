package app.prefs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The thumbnail scale choices of the thumbnail settings: value multiplies the base thumbnail
 * dimension and is what the preference stores (as text).
 */
public enum ScaleOption {
    Small(2),
    Medium(3),
    Normal(4),
    Large(5),
    Largest(6);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int value;

    ScaleOption(int value) {
        this.value = value;
    }
}
