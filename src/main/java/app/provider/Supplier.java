package app.provider;

/**
 * Returns an object on each call to get.
 */
public interface Supplier extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object get();

    /** Hilt's GeneratedComponentManager under this name too: the Hilt fragments that implement it hand out their component from get. */
    @Override
    default Object generatedComponent() {
        return get();
    }
}
