package app.ng;

/**
 * Error event of the NG rule list; NgListFragmentHandler shows text in an error dialog. Equal by
 * text, so the handled event can be removed from the pending list.
 */
public final class ButtonClickListener implements RuleChangeHandler {
    public final String text;

    public ButtonClickListener(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonClickListener)) return false;
        return java.util.Objects.equals(this.text, ((ButtonClickListener) other).text);
    }

    @Override
    public int hashCode() {
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.text + ")";
    }
}
