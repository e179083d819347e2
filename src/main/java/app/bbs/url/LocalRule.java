package app.bbs.url;

/**
 * Value type compared by its text alone.
 */
public final class LocalRule {
    public final String text;

    public LocalRule(String text) {
        this.text = text;
    }


    @Override
    public final boolean equals(final Object other) {
        if (other instanceof LocalRule) {
            String otherText = ((LocalRule) other).text;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.text, otherText);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The text must not be null here. equals tolerates null, but this call does not.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalRule(text=" + this.text + ")";
    }
}
