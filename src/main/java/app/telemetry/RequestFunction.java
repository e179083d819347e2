package app.telemetry;

import app.imagecache.LoadState;
import app.imagecache.LoadStateStore;

import io.reactivex.Observable;

/**
 * The fetch-chain functions that need their ImageRequest, selected by kind.
 * 0: passes a deletion event (ImageLoaderService) on only when this request's stored state is
 * Deleted; the event itself carries nothing. 1: turns SizeLimitExceeded into the length the
 * fetcher stored beside the state. 2 and 3: the Sensitive and UnknownSize states, passed on as
 * they are.
 */
public final class RequestFunction implements a6.l_2 {
    public final ImageRequest request;
    public final int kind;

    public RequestFunction(ImageRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override // a6.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(request.loadState() == LoadState.Deleted);
            case 1: {
                LoadStateStore store = (LoadStateStore) request.dispatcher.topRightCorner;
                return Long.valueOf(store.preferences.getLong(LoadStateStore.sizeKey(request.url.url), 0L));
            }
            default:
                return Observable.just(obj);
        }
    }
}
