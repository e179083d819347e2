/*
 * Carries the url of a Cloudflare challenge as a PostFailure value. Equality, hash and text form
 * depend only on the url: equality goes through b6.i.a, while the hash calls url.hashCode()
 * directly.
 */
package app.board.ui;

import outline.Outlines;

public final class CloudflareAuth implements PostFailure {
  public final String url;
  public CloudflareAuth(final String url) {
    super();
    this.url = url;
  }
  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CloudflareAuth)) {
      return false;
    }
    final CloudflareAuth cloudflareAuth = (CloudflareAuth)other;
    if (!b6.i.a(this.url, cloudflareAuth.url)) {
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
    return Outlines.concat("Cloudflare(url=", this.url, ")");
  }
}
