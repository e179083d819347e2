package app.imagecache;

import app.board.BBSRepository;
import app.board.data.MappingFunction;

import app.postview.ImageCache;

import app.telemetry.CallbackDispatcher;
import app.telemetry.ImageUrl;

import rx.subject.PublishSubject;

import android.net.Uri;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * The shared state of the thumbnail loader. R8 had merged it with Material's
 * ShapeAppearanceModel.Builder (same twelve fields); that part is the real builder now.
 */
public final class ImageLoaderState {
    public ImageCache topLeftCorner;
    public LoadStateStore topRightCorner;
    public DiskCache bottomRightCorner;
    public BBSRepository bottomLeftCorner;
    public OkHttpClient topLeftCornerSize;
    public Object pendingRequests;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public PublishSubject subject;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Synchronized so removals from pendingRequests do not interleave. The entry is removed before
     * its subscription is disposed, and a null subscription leaves nothing to dispose.
     */
    public synchronized void cancel(ImageUrl imageUrl) {
        Object request = ((HashMap) pendingRequests).remove(imageUrl);
        b6.i.b(request);
        i4.a_2 subscription = ((ThumbnailFetcher) request).subscription;
        if (subscription != null) {
            subscription.e();
        }
    }

    // Emissions of the subject whose url matches, passed through the mapping with id 22.
    public a4.g_2 loadFromCache(Uri uri) {
        PublishSubject publishSubject = (PublishSubject) this.subject;
        // Kind 2 casts every emitted item to R.b_2, so the subject must emit only such pairs.
        UrlPredicate urlPredicate = new UrlPredicate(uri, 2);
        CallbackDispatcher filter = new CallbackDispatcher(6, urlPredicate);
        a4.g_2 filtered = new a4.g_2(publishSubject, filter, 1);
        MappingFunction mappingFunction = new MappingFunction(22);
        CallbackDispatcher mapper = new CallbackDispatcher(7, mappingFunction);
        return new a4.g_2(filtered, mapper, 2);
    }

    /**
     * Leaves every field null; the loader's owner fills them.
     */
    public ImageLoaderState(int variant) {}
}
