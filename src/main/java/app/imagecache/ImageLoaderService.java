package app.imagecache;

/**
 * The event that ImageRequest.fetchFromCache waits for on the ServiceRegistryHolder: it is
 * observed by its class alone and carries nothing.
 */
public final class ImageLoaderService {
}
