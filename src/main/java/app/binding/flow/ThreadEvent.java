package app.binding.flow;

import app.wrapper.MultiTypeWrapper;

import java.util.Objects;

/**
 * How the thread lists draw their rows: text sizes, the date emphasis, where the author goes and
 * the mark colours. ThreadPreferenceListener builds it from the preferences and replaces it with
 * copy on each change. The adapters read some values under more than one name: titleSize is
 * titleTextSize; bodySize, fontSize and subTextSize are textSize (the footer size); colors,
 * colorList and colorScheme are markColors.
 */
public final class ThreadEvent {
    public final float titleTextSize;
    public final float textSize;
    public final boolean emphasizeToday;
    public final boolean showTimeToday;
    public final AuthorDisplay mode;
    public final MultiTypeWrapper markColors;

    public final float titleSize;
    public final float bodySize;
    public final float fontSize;
    public final float subTextSize;
    public final MultiTypeWrapper colors;
    public final MultiTypeWrapper colorList;
    public final MultiTypeWrapper colorScheme;

    public ThreadEvent(float titleTextSize, float textSize, boolean emphasizeToday, boolean showTimeToday,
                       AuthorDisplay mode, MultiTypeWrapper markColors) {
        this.titleTextSize = titleTextSize;
        this.textSize = textSize;
        this.emphasizeToday = emphasizeToday;
        this.showTimeToday = showTimeToday;
        this.mode = mode;
        this.markColors = markColors;
        this.titleSize = titleTextSize;
        this.bodySize = textSize;
        this.fontSize = textSize;
        this.subTextSize = textSize;
        this.colors = markColors;
        this.colorList = markColors;
        this.colorScheme = markColors;
    }

    /**
     * A copy with the given values, except that each set bit of mask keeps the value of event
     * instead: 1 titleTextSize, 2 textSize, 4 emphasizeToday, 8 showTimeToday, 16 mode,
     * 32 markColors.
     */
    public static ThreadEvent copy(ThreadEvent event, float titleTextSize, float textSize, boolean emphasizeToday,
                                   boolean showTimeToday, AuthorDisplay mode, MultiTypeWrapper markColors, int mask) {
        return new ThreadEvent(
                (mask & 1) != 0 ? event.titleTextSize : titleTextSize,
                (mask & 2) != 0 ? event.textSize : textSize,
                (mask & 4) != 0 ? event.emphasizeToday : emphasizeToday,
                (mask & 8) != 0 ? event.showTimeToday : showTimeToday,
                (mask & 16) != 0 ? event.mode : mode,
                (mask & 32) != 0 ? event.markColors : markColors);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadEvent)) {
            return false;
        }
        ThreadEvent that = (ThreadEvent) other;
        return Float.compare(titleTextSize, that.titleTextSize) == 0
                && Float.compare(textSize, that.textSize) == 0
                && emphasizeToday == that.emphasizeToday
                && showTimeToday == that.showTimeToday
                && mode == that.mode
                && Objects.equals(markColors, that.markColors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleTextSize, textSize, emphasizeToday, showTimeToday, mode, markColors);
    }

    @Override
    public String toString() {
        return "ThreadEvent(titleTextSize=" + titleTextSize + ", textSize=" + textSize + ", emphasizeToday="
                + emphasizeToday + ", showTimeToday=" + showTimeToday + ", mode=" + mode + ", markColors="
                + markColors + ')';
    }
}
