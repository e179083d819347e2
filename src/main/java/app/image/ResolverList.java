package app.image;

import android.net.Uri;

import app.telemetry.SiteResolver;
import app.telemetry.UrlResolver;

/**
 * The site resolvers in the order they are asked: SiteResolver types 0 to 8 (imgur, instagram,
 * mp4, niconico, ..., youtube, youtube shorts).
 */
public final class ResolverList {
    public final UrlResolver[] resolvers;

    public ResolverList() {
        resolvers = new UrlResolver[9];
        for (int type = 0; type < resolvers.length; type++) {
            resolvers[type] = new SiteResolver(type);
        }
    }

    /** The first resolver that matches the link, or null when none does. */
    public final UrlResolver findResolver(Uri uri) {
        for (UrlResolver resolver : resolvers) {
            if (resolver.matches(uri)) return resolver;
        }
        return null;
    }
}
