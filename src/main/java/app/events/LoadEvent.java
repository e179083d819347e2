package app.events;

import android.net.Uri;

import androidx.core.util.Pair;

import app.imagecache.LoadState;

/**
 * One step of a thumbnail load, sent on the loader's subject: the url and the state it reached.
 * The subject's readers take it as a pair (UrlPredicate matches on first, the state is second).
 */
public final class LoadEvent extends Pair<Uri, LoadState> {
    public LoadEvent(Uri url, LoadState state) {
        super(url, state);
    }
}
