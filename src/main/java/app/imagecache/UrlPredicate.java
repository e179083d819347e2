/*
 * Acts as a filter function: h takes one item and returns a boxed Boolean. ImageLoaderState builds
 * one with kind 2 to keep only the subject emissions for a given Uri.
 */
package app.imagecache;

import android.net.Uri;

// Matches an item against the url; the kind selects how the url is taken from the item.
public final class UrlPredicate implements a6.l_2 {
    public final int kind;
    public final Uri url;

    public UrlPredicate(Uri uri, int kind) {
        this.kind = kind;
        this.url = uri;
    }

    @Override // a6.l_2
    public final Object h(Object obj) {
        boolean matches;
        // Kinds 0, 1 and 2 behave the same and compare Pair.first. Kind 3 compares the Triple's
        // first value, and any other kind treats the item as the Uri itself.
        switch (this.kind) {
            case 0: {
                androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
                matches = b6.i.a(pair.first, this.url);
                break;
            }
            case 1: {
                androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
                matches = b6.i.a(pair.first, this.url);
                break;
            }
            case 2: {
                androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
                matches = b6.i.a(pair.first, this.url);
                break;
            }
            case 3: {
                kotlin.Triple triple = (kotlin.Triple) obj;
                matches = b6.i.a(triple.getFirst(), this.url);
                break;
            }
            default: {
                // With the default kind, a null item throws NullPointerException here.
                Uri uri = (Uri) obj;
                matches = uri.equals(this.url);
                break;
            }
        }
        return Boolean.valueOf(matches);
    }
}
