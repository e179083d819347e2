/*
 * Builds an ImageCache from the application context, so the passed context itself is not handed to
 * the cache.
 */
package app.postview;

import android.content.Context;

import b6.i;

public final class LinkMovementFactory {
    public static ImageCache create(Context context) {
        Context applicationContext = context.getApplicationContext();
        i.d(applicationContext, "getApplicationContext(...)");
        return new ImageCache(applicationContext);
    }
}
