package app.image;

import android.net.Uri;

import app.imagecache.ImageLoaderState;
import app.telemetry.ImageRequest;
import app.telemetry.ImageUrl;
import app.telemetry.UrlResolver;

/**
 * The image loader's component, one per process (AppComponentCompanion.getInstance): the site
 * resolvers that turn a link into an image URL, and the loader state that every request shares.
 */
public final class AppComponentHolder {
    public static final AppComponentCompanion Companion = new AppComponentCompanion();
    static volatile AppComponentHolder instance;

    public final ResolverList resolvers = new ResolverList();
    public final ImageLoaderState loaderState = new ImageLoaderState(0);

    /** True when one of the resolvers takes this link. */
    public final boolean canHandle(Uri uri) {
        return resolvers.findResolver(uri) != null;
    }

    /** The request for a picked image, under the name the thread form calls it by. */
    public final ImageRequest getImageSource(Uri uri) {
        return createSource(uri);
    }

    /** A request for the link; a link that no resolver takes is loaded as the image itself. */
    public final ImageRequest createSource(Uri uri) {
        UrlResolver resolver = resolvers.findResolver(uri);
        return new ImageRequest(loaderState, resolver != null ? resolver.resolve(uri) : new ImageUrl(uri, false));
    }
}
