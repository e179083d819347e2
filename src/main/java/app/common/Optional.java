/*
 * Wraps a response number or null, so that absence can be stored and compared as a value.
 */
package app.common;

import androidx.annotation.Nullable;

import java.util.Objects;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

/**
 * Holder for a response number that may be absent.
 */
public final class Optional {
  /**
   * Shared empty instance. It equals any other Optional whose value is null.
   */
  public static final Optional EMPTY = new Optional(null);
  public final Object value;

  public Optional(@Nullable ResponseNumber value) {
    this.value = value;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || this.getClass() != obj.getClass()) return false;
    Optional other = (Optional) obj;
    // Equality goes by value alone and is null-safe.
    return Objects.equals(this.value, other.value);
  }

  @Override
  public int hashCode() {
    // Null hashes to 0, so empty instances agree with equals.
    return Objects.hashCode(this.value);
  }

  @Override
  public String toString() {
    return "Optional{value=" + this.value + '}';
  }
}
