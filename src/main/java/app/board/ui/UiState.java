/*
 * Holds the title and footer text sizes, either of which may be null, as a value with
 * field-by-field equality.
 */
package app.board.ui;

public final class UiState {
  public final Float titleTextSize;
  public final Float footerTextSize;
  public UiState(final Float titleTextSize, final Float footerTextSize) {
    super();
    this.titleTextSize = titleTextSize;
    this.footerTextSize = footerTextSize;
  }
  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UiState)) {
      return false;
    }
    final UiState uiState = (UiState)other;
    if (!b6.i.a(this.titleTextSize, uiState.titleTextSize)) {
      return false;
    }
    if (!b6.i.a(this.footerTextSize, uiState.footerTextSize)) {
      return false;
    }
    return true;
  }
  @Override
  public final int hashCode() {
    final Float titleTextSize = this.titleTextSize;
    // A null size counts as 0 in the hash. For example, title 1.0f and a null footer give
    // Float.hashCode(1.0f) * 31 + 0, which is 1065353216 * 31 and wraps to -1333788672 in int
    // arithmetic.
    int n = 0;
    int hashCode;
    if (titleTextSize == null) {
      hashCode = 0;
    }
    else {
      hashCode = titleTextSize.hashCode();
    }
    final Float footerTextSize = this.footerTextSize;
    if (footerTextSize != null) {
      n = footerTextSize.hashCode();
    }
    return hashCode * 31 + n;
  }
  @Override
  public final String toString() {
    return "UiState(titleTextSize=" + this.titleTextSize + ", footerTextSize=" + this.footerTextSize + ")";
  }
}
