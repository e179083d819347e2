package app.provider;

/**
 * Hands out a value, which the holder may create on first use.
 */
public interface ValueHolder {
    Object getValue();
}
