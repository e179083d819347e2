/*
 * Carries an SCAuth url as a PostFailure value, built like CloudflareAuth. Equality goes through
 * b6.i.a on the url, the hash is url.hashCode(), and toString gives SCAuth(url=...).
 */
package app.board.ui;

import outline.Outlines;

public final class SCAuth implements PostFailure {
  public final String url;
  public SCAuth(final String url) {
    super();
    this.url = url;
  }
  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SCAuth)) {
      return false;
    }
    final SCAuth scAuth = (SCAuth)other;
    if (!b6.i.a(this.url, scAuth.url)) {
      return false;
    }
    return true;
  }
  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }
  @Override
  public final String toString() {
    return Outlines.concat("SCAuth(url=", this.url, ")");
  }
}
