/*
 * Binds one ImageUrl to a shared ImageLoaderState. enqueue, release and cancel each lock the
 * ImageLoaderState and look up the url's ThumbnailFetcher in pendingRequests, so all requests for
 * one url share a single fetcher: enqueue creates or reuses it, release counts its attempts down
 * and cancel records a Cancel state. Each fetch method pairs one of the loader's shared sources,
 * or its loadFromCache result, with functions for this uri, applies i with the O3.b_2.a()
 * scheduler, subscribes the consumer and keeps the subscription in disposables, which release
 * passes to c first. loadState and saveState read and write the url's LoadState in LoadStateStore.
 */
package app.telemetry;

import android.content.SharedPreferences;
import android.net.Uri;

import app.board.BBSRepository;
import app.common.StaticFunction;
import app.eventstore.DispatchingCallback;
import app.imagecache.DiskCache;
import app.imagecache.ImageLoaderService;
import app.imagecache.ImageLoaderState;
import app.imagecache.LoadState;
import app.imagecache.LoadStateStore;
import app.imagecache.SizeMode;
import app.imagecache.ThumbnailFetcher;
import app.imagecache.UrlPredicate;
import app.registry.ServiceRegistryHolder;
import app.rx.FunctionWrapper;

import X3.u_2;
import X3.w_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequest {

    /**
     * Shared loader state whose monitor is the lock that enqueue, release and cancel hold while
     * they read or change pendingRequests.
     */
    public final ImageLoaderState dispatcher;
    public final ImageUrl url;
    /**
     * Collects the subscription built by every fetch method and listener call, and release calls c
     * on it before it takes the lock.
     */
    public final P3.a_2 disposables;
    /** The url under the name the image screen reads it by. */
    public final ImageUrl source;

    public ImageRequest(ImageLoaderState mDispatcher, ImageUrl mURL) {
        Intrinsics.checkNotNullParameter(mDispatcher, "mDispatcher");
        Intrinsics.checkNotNullParameter(mURL, "mURL");

        this.dispatcher = mDispatcher;
        this.url = mURL;
        // Same object as url, kept under a second field name.
        this.source = mURL;
        this.disposables = new P3.a_2(0);
    }

    /**
     * Does nothing when no fetcher is registered for the url. Otherwise, under the lock, it stores
     * Cancel for the uri in LoadStateStore, passes the uri to d on topEdge and then has the
     * dispatcher cancel the fetcher's url. This method does not remove the entry from
     * pendingRequests.
     */
    public final void cancel() {
        ImageLoaderState imageLoaderState = this.dispatcher;
        ImageUrl imageUrl = this.url;
        synchronized (imageLoaderState) {
            Intrinsics.checkNotNullParameter(imageUrl, "url");
            // containsKey is tested before get, so the checkNotNull that follows only sees a value
            // that enqueue stored.
            if (((HashMap) imageLoaderState.pendingRequests).containsKey(imageUrl)) {
                Object value = ((HashMap) imageLoaderState.pendingRequests).get(imageUrl);
                Intrinsics.checkNotNull(value);
                ThumbnailFetcher thumbnailFetcher = (ThumbnailFetcher) value;
                ((LoadStateStore) thumbnailFetcher.dispatcher.topRightCorner).put(thumbnailFetcher.mURL.url, LoadState.Cancel);
                ((m4.b_2) thumbnailFetcher.dispatcher.topEdge).d(thumbnailFetcher.mURL.url);
                thumbnailFetcher.dispatcher.cancel(thumbnailFetcher.mURL);
            }
        }
    }

    /**
     * Builds the chain without taking the lock. A DispatchingCallback over DiskCache and the url
     * (kind 8) and one over BBSRepository and the uri (kind 9) each feed a W3.c_2. Both are joined
     * in one W3.a_2, which is wrapped twice, first with RequestCallback kind 0 and then with kind
     * 1, both bound to this request. The outermost wrapper is returned.
     */
    public final W3.a_2 load() {
        ImageLoaderState imageLoaderState = this.dispatcher;
        DiskCache diskCache = (DiskCache) imageLoaderState.bottomRightCorner;
        ImageUrl imageUrl = this.url;
        Intrinsics.checkNotNullParameter(imageUrl, "url");
        DispatchingCallback cacheCallback = new DispatchingCallback(imageUrl, 8, diskCache);
        W3.c_2 cacheSource = new W3.c_2(1, cacheCallback);
        BBSRepository repository = (BBSRepository) imageLoaderState.bottomLeftCorner;
        Uri uri = imageUrl.url;
        Intrinsics.checkNotNullParameter(uri, "uri");
        DispatchingCallback repositoryCallback = new DispatchingCallback(repository, 9, uri);
        W3.c_2 repositorySource = new W3.c_2(1, repositoryCallback);
        W3.a_2 combined = new W3.a_2(cacheSource, repositorySource, 0);
        RequestCallback requestCallback = new RequestCallback(this, 0);
        W3.a_2 withCallback = new W3.a_2(combined, requestCallback, 1);
        RequestCallback requestCallback2 = new RequestCallback(this, 1);
        return new W3.a_2(withCallback, requestCallback2, 1);
    }

    /**
     * Passes disposables to c before taking the lock. A fetcher's attempts is counted down only
     * while its subscription is set, and the dispatcher cancels the fetcher when the count reaches
     * exactly zero. With attempts at 2, the first release leaves 1 and the second leaves 0 and
     * cancels. If no fetcher is registered for the url, only the disposables step runs.
     */
    public final void release() {
        this.disposables.c();
        ImageLoaderState imageLoaderState = this.dispatcher;
        ImageUrl imageUrl = this.url;
        synchronized (imageLoaderState) {
            Intrinsics.checkNotNullParameter(imageUrl, "url");
            if (((HashMap) imageLoaderState.pendingRequests).containsKey(imageUrl)) {
                Object value = ((HashMap) imageLoaderState.pendingRequests).get(imageUrl);
                Intrinsics.checkNotNull(value);
                ThumbnailFetcher thumbnailFetcher = (ThumbnailFetcher) value;
                if (thumbnailFetcher.subscription != null) {
                    thumbnailFetcher.attempts--;
                    if (thumbnailFetcher.attempts == 0) {
                        thumbnailFetcher.dispatcher.cancel(thumbnailFetcher.mURL);
                    }
                }
            }
        }
    }

    /**
     * Keeps one ThumbnailFetcher per url. The first call creates it with sizeMode and fetchFlag
     * and puts it in pendingRequests before calling subscribe. Later calls only call subscribe on
     * the stored fetcher, so their sizeMode and fetchFlag are ignored. Because the check and the
     * put happen under one lock, two calls here for the same url cannot both create a fetcher.
     */
    public final void enqueue(SizeMode sizeMode, boolean fetchFlag) {
        ImageLoaderState imageLoaderState = this.dispatcher;
        ImageUrl imageUrl = this.url;
        synchronized (imageLoaderState) {
            Intrinsics.checkNotNullParameter(imageUrl, "url");
            if (!((HashMap) imageLoaderState.pendingRequests).containsKey(imageUrl)) {
                ThumbnailFetcher thumbnailFetcher = new ThumbnailFetcher(imageUrl, imageLoaderState, sizeMode, fetchFlag);
                ((HashMap) imageLoaderState.pendingRequests).put(imageUrl, thumbnailFetcher);
                thumbnailFetcher.subscribe();
            } else {
                Object value = ((HashMap) imageLoaderState.pendingRequests).get(imageUrl);
                Intrinsics.checkNotNull(value);
                ((ThumbnailFetcher) value).subscribe();
            }
        }
    }

    /**
     * Uses topEdge, the same source that cancel hands uris to through d, together with a
     * UrlPredicate of kind 4 for this uri.
     */
    public final void fetchImage(R3.c_2 consumer) {
        Uri uri = this.url.url;
        ImageLoaderState imageLoaderState = this.dispatcher;
        Intrinsics.checkNotNullParameter(uri, "url");
        m4.b_2 topEdge = (m4.b_2) imageLoaderState.topEdge;
        UrlPredicate urlPredicate = new UrlPredicate(uri, 4);
        FunctionAdapter urlAdapter = new FunctionAdapter(12, urlPredicate);
        V3.e_2 observer = new a4.g_2(topEdge, urlAdapter, 1).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    /**
     * Starts from loadFromCache for this uri and applies i with the scheduler before mapping with
     * StaticFunction 16. fetchHeaders and fetchFromNetwork take the same start and differ only in
     * the function that follows.
     */
    public final void fetchBitmap(R3.c_2 consumer) {
        Uri uri = this.url.url;
        a4.p_2 cached = this.dispatcher.loadFromCache(uri).i(O3.b_2.a());
        StaticFunction staticFunction = new StaticFunction(16);
        FunctionWrapper wrapper = new FunctionWrapper(27, staticFunction);
        V3.e_2 observer = new a4.g_2(cached, wrapper, 1).j(consumer);
        this.disposables.a(observer);
    }

    /**
     * The only fetch method that does not read the dispatcher. It observes ImageLoaderService
     * through the ServiceRegistryHolder instance and maps each value with a RequestFunction of
     * kind 0 bound to this request.
     */
    public final void fetchFromCache(R3.c_2 consumer) {
        a4.g_2 events = ServiceRegistryHolder.getInstance().observe(ImageLoaderService.class);
        RequestFunction requestFunction = new RequestFunction(this, 0);
        FunctionWrapper wrapper = new FunctionWrapper(21, requestFunction);
        V3.e_2 observer = new a4.g_2(events, wrapper, 1).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    /**
     * Works in two steps on bottomLeftCornerSize: a UrlPredicate of kind 0 for this uri, then
     * StaticFunction 23, which is joined with mode 2 rather than mode 1. fetchRemote follows the
     * same shape on bottomRightCornerSize.
     */
    public final void fetchDecoded(R3.c_2 consumer) {
        Uri uri = this.url.url;
        ImageLoaderState imageLoaderState = this.dispatcher;
        Intrinsics.checkNotNullParameter(uri, "url");
        m4.b_2 unpaused = (m4.b_2) imageLoaderState.bottomLeftCornerSize;
        UrlPredicate urlPredicate = new UrlPredicate(uri, 0);
        FunctionAdapter urlAdapter = new FunctionAdapter(8, urlPredicate);
        a4.g_2 source = new a4.g_2(unpaused, urlAdapter, 1);
        StaticFunction staticFunction = new StaticFunction(23);
        FunctionAdapter valueAdapter = new FunctionAdapter(9, staticFunction);
        V3.e_2 observer = new a4.g_2(source, valueAdapter, 2).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    public final void fetchHeaders(R3.c_2 consumer) {
        Uri uri = this.url.url;
        a4.p_2 cached = this.dispatcher.loadFromCache(uri).i(O3.b_2.a());
        StaticFunction staticFunction = new StaticFunction(13);
        FunctionWrapper wrapper = new FunctionWrapper(26, staticFunction);
        V3.e_2 observer = new a4.g_2(cached, wrapper, 1).j(consumer);
        this.disposables.a(observer);
    }

    public final void fetchFromNetwork(R3.c_2 consumer) {
        Uri uri = this.url.url;
        a4.p_2 cached = this.dispatcher.loadFromCache(uri).i(O3.b_2.a());
        StaticFunction staticFunction = new StaticFunction(18);
        FunctionAdapter adapter = new FunctionAdapter(0, staticFunction);
        V3.e_2 observer = new a4.g_2(cached, adapter, 1).j(consumer);
        this.disposables.a(observer);
    }

    /**
     * Unlike the other fetch methods, this one builds on bottomEdge step by step. It puts the
     * CallbackSubscriber wrapper around consumer, not the consumer itself, into disposables.
     */
    public final void fetchStream(R3.c_2 consumer) {
        Uri uri = this.url.url;
        ImageLoaderState imageLoaderState = this.dispatcher;
        Intrinsics.checkNotNullParameter(uri, "url");
        k4.b_2 bottomEdge = (k4.b_2) imageLoaderState.bottomEdge;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        N3.n_2 scheduler = l4.e_2.a;
        T3.c_2.b(unit, "unit is null");
        T3.c_2.b(scheduler, "scheduler is null");
        // bottomEdge is wrapped in w_2 with the l4.e_2.a scheduler, then in u_2, then in two
        // X3.l_2 steps (UrlPredicate kind 3, StaticFunction 24), and last in X3.s_2 with the
        // O3.b_2.a() scheduler and the N3.d_2.l buffer size.
        w_2 timed = new w_2(bottomEdge, scheduler);
        u_2 buffered = new u_2(timed);
        UrlPredicate urlPredicate = new UrlPredicate(uri, 3);
        FunctionAdapter urlAdapter = new FunctionAdapter(10, urlPredicate);
        X3.l_2 matching = new X3.l_2(buffered, urlAdapter, 0);
        StaticFunction staticFunction = new StaticFunction(24);
        FunctionAdapter valueAdapter = new FunctionAdapter(11, staticFunction);
        X3.l_2 transformed = new X3.l_2(matching, valueAdapter, 1);
        O3.e_2 mainScheduler = O3.b_2.a();
        int bufferSize = N3.d_2.l;
        T3.c_2.c(bufferSize, "bufferSize");
        N3.d_2 observed = new X3.s_2(transformed, mainScheduler, bufferSize);
        cylelor.CallbackSubscriber subscriber = new cylelor.CallbackSubscriber(consumer);
        observed.b(subscriber);
        this.disposables.a(subscriber);
    }

    /**
     * After the StaticFunction 15 step it adds a RequestFunction of kind 2 bound to this request,
     * joined with mode 0, and applies i with the scheduler a second time. fetchAsync repeats this
     * with StaticFunction 17 and RequestFunction kind 3.
     */
    public final void fetchMetadata(R3.c_2 consumer) {
        Uri uri = this.url.url;
        a4.p_2 cached = this.dispatcher.loadFromCache(uri).i(O3.b_2.a());
        StaticFunction staticFunction = new StaticFunction(15);
        FunctionWrapper wrapper = new FunctionWrapper(24, staticFunction);
        a4.g_2 source = new a4.g_2(cached, wrapper, 1);
        RequestFunction requestFunction = new RequestFunction(this, 2);
        FunctionWrapper wrapper2 = new FunctionWrapper(25, requestFunction);
        V3.e_2 observer = new a4.g_2(source, wrapper2, 0).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    public final void fetchRemote(R3.c_2 consumer) {
        Uri uri = this.url.url;
        ImageLoaderState imageLoaderState = this.dispatcher;
        Intrinsics.checkNotNullParameter(uri, "url");
        m4.b_2 bottomRightCornerSize = (m4.b_2) imageLoaderState.bottomRightCornerSize;
        UrlPredicate urlPredicate = new UrlPredicate(uri, 1);
        FunctionAdapter urlAdapter = new FunctionAdapter(4, urlPredicate);
        a4.g_2 source = new a4.g_2(bottomRightCornerSize, urlAdapter, 1);
        StaticFunction staticFunction = new StaticFunction(21);
        FunctionAdapter valueAdapter = new FunctionAdapter(5, staticFunction);
        V3.e_2 observer = new a4.g_2(source, valueAdapter, 2).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    public final void fetchAsync(R3.c_2 consumer) {
        Uri uri = this.url.url;
        a4.p_2 cached = this.dispatcher.loadFromCache(uri).i(O3.b_2.a());
        StaticFunction staticFunction = new StaticFunction(17);
        FunctionWrapper wrapper = new FunctionWrapper(28, staticFunction);
        a4.g_2 source = new a4.g_2(cached, wrapper, 1);
        RequestFunction requestFunction = new RequestFunction(this, 3);
        FunctionWrapper wrapper2 = new FunctionWrapper(29, requestFunction);
        V3.e_2 observer = new a4.g_2(source, wrapper2, 0).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    /**
     * Unlike the other loadFromCache users, it applies i only once, after both steps:
     * StaticFunction 14, then RequestFunction kind 1 joined with mode 2.
     */
    public final void fetchVideo(R3.c_2 consumer) {
        Uri uri = this.url.url;
        a4.g_2 loadFromCache = this.dispatcher.loadFromCache(uri);
        StaticFunction staticFunction = new StaticFunction(14);
        FunctionWrapper wrapper = new FunctionWrapper(22, staticFunction);
        a4.g_2 source = new a4.g_2(loadFromCache, wrapper, 1);
        RequestFunction requestFunction = new RequestFunction(this, 1);
        FunctionWrapper wrapper2 = new FunctionWrapper(23, requestFunction);
        V3.e_2 observer = new a4.g_2(source, wrapper2, 2).i(O3.b_2.a()).j(consumer);
        this.disposables.a(observer);
    }

    /**
     * Returns Error in three cases: the uri string has no entry; the stored string names no
     * LoadState, so valueOf throws IllegalArgumentException; or a non-string value sits under that
     * key, so getString throws ClassCastException. A stored "Cancel" comes back as
     * LoadState.Cancel.
     */
    public final LoadState loadState() {
        LoadStateStore loadStateStore = (LoadStateStore) this.dispatcher.topRightCorner;
        Uri uri = this.url.url;
        Intrinsics.checkNotNullParameter(uri, "url");
        SharedPreferences sharedPreferences = loadStateStore.preferences;
        if (sharedPreferences.contains(uri.toString())) {
            try {
                // The Error default passed to getString is used only if the key disappears between
                // contains and this read.
                String string = sharedPreferences.getString(uri.toString(), LoadState.Error.name());
                Intrinsics.checkNotNull(string);
                return LoadState.valueOf(string);
            } catch (IllegalArgumentException | ClassCastException ignored) {
                // a stored value that is not a state name counts as an error
            }
        }
        return LoadState.Error;
    }

    /**
     * Writes through LoadStateStore.put, while loadState reads the preferences directly.
     */
    public final void saveState(LoadState loadState) {
        ((LoadStateStore) this.dispatcher.topRightCorner).put(this.url.url, loadState);
    }

    // The image screen's names for the calls above. Each listener gets the stream whose values its
    // consumer takes: deleted events, download progress, the bitmap, the error, the cancelled url,
    // the Downloading, Decoding, Loading, UnknownSize and Sensitive states, the size limit.
    public final void setOnStartListener(io.reactivex.functions.Consumer<Object> consumer) { fetchFromCache(consumer::accept); }
    /**
     * Each listener call builds a new chain and adds it to disposables, so registering twice keeps
     * both chains. consumer::accept is passed in as the R3.c_2 that the fetch method takes.
     */
    public final void setOnProgressListener(io.reactivex.functions.Consumer<Object> consumer) { fetchStream(consumer::accept); }
    public final void setOnSuccessListener(io.reactivex.functions.Consumer<Object> consumer) { fetchRemote(consumer::accept); }
    public final void setOnErrorListener(io.reactivex.functions.Consumer<Object> consumer) { fetchDecoded(consumer::accept); }
    public final void setOnCancelListener(io.reactivex.functions.Consumer<Object> consumer) { fetchImage(consumer::accept); }
    public final void setOnDeletedListener(io.reactivex.functions.Consumer<Object> consumer) { fetchFromNetwork(consumer::accept); }
    public final void setOnSizeListener(io.reactivex.functions.Consumer<Object> consumer) { fetchBitmap(consumer::accept); }
    public final void setOnSensitiveListener(io.reactivex.functions.Consumer<Object> consumer) { fetchHeaders(consumer::accept); }
    public final void setOnUnknownSizeListener(io.reactivex.functions.Consumer<Object> consumer) { fetchAsync(consumer::accept); }
    public final void setOnSizeLimitListener(io.reactivex.functions.Consumer<Object> consumer) { fetchMetadata(consumer::accept); }
    public final void setOnCompleteListener(io.reactivex.functions.Consumer<Object> consumer) { fetchVideo(consumer::accept); }

    public final LoadState getState() { return loadState(); }

    public final void setState(LoadState loadState) { saveState(loadState); }

    /**
     * Shares its name with the no-argument load, but this overload enqueues the fetcher rather
     * than building the W3.a_2 chain.
     */
    public final void load(SizeMode sizeMode, boolean fetchFlag) { enqueue(sizeMode, fetchFlag); }
}
