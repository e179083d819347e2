package app.telemetry;

import app.imagecache.ImageLoaderService;
import app.imagecache.LoadState;
import app.registry.ServiceRegistryHolder;

import io.reactivex.functions.Action;

/**
 * The steps that ImageRequest.load() runs once the image's cached files and bitmaps are gone.
 * 0: records Deleted as the request's state. 1: announces the deletion on the event bus, where
 * fetchFromCache lets it through for the requests whose state is Deleted.
 */
public final class RequestCallback implements Action {
    public final ImageRequest request;
    public final int kind;

    public RequestCallback(ImageRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            request.saveState(LoadState.Deleted);
        } else {
            ServiceRegistryHolder.getInstance().post(new ImageLoaderService());
        }
    }
}
