package app.imagecache;

import androidx.core.util.Pair;

import java.util.Map;

/**
 * Receives the outcome of one ThumbnailFetcher load and hands it to the loader's subjects as a
 * (url, value) pair: the bitmap to bottomRightCornerSize (ImageRequest.fetchRemote), an error to
 * bottomLeftCornerSize (ImageRequest.fetchDecoded). Once the load ends, the fetcher leaves
 * pendingRequests, so the next enqueue for the url starts a new load.
 */
public final class ThumbnailObserver extends i4.a_2 {
    public final ThumbnailFetcher fetcher;

    public ThumbnailObserver(ThumbnailFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onNext(Object bitmap) {
        ((m4.b_2) fetcher.dispatcher.bottomRightCornerSize).d(new Pair(fetcher.mURL.url, bitmap));
    }

    @Override
    public final void onError(Throwable error) {
        ((m4.b_2) fetcher.dispatcher.bottomLeftCornerSize).d(new Pair(fetcher.mURL.url, error));
        finish();
    }

    @Override
    public final void onComplete() {
        finish();
    }

    // Only this fetcher's own entry is removed; a newer fetcher for the same url stays.
    private void finish() {
        ImageLoaderState dispatcher = fetcher.dispatcher;
        synchronized (dispatcher) {
            if (((Map) dispatcher.pendingRequests).get(fetcher.mURL) == fetcher) {
                dispatcher.cancel(fetcher.mURL);
            }
        }
    }
}
