package app.provider;

/**
 * Returns an object on each call to get.
 */
public interface Supplier {
    Object get();
}
