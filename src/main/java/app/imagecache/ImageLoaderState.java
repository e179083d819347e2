package app.imagecache;

import app.board.data.MappingFunction;

import app.telemetry.CallbackDispatcher;
import app.telemetry.ImageUrl;

import rx.subject.PublishSubject;

import android.net.Uri;

import java.util.HashMap;

/**
 * build() copies the twelve fields in declaration order into slots a to l of x2.l_2, whatever the
 * fields are named.
 */
public final class ImageLoaderState {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object pendingRequests;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object subject;
    public Object bottomEdge;
    public Object leftEdge;

    public ImageLoaderState() {
        topLeftCorner = new x2.k_2();
        topRightCorner = new x2.k_2();
        bottomRightCorner = new x2.k_2();
        bottomLeftCorner = new x2.k_2();
        topLeftCornerSize = new x2.a_2(0.0F);
        pendingRequests = new x2.a_2(0.0F);
        bottomRightCornerSize = new x2.a_2(0.0F);
        bottomLeftCornerSize = new x2.a_2(0.0F);
        topEdge = new x2.e_2(0);
        subject = new x2.e_2(0);
        bottomEdge = new x2.e_2(0);
        leftEdge = new x2.e_2(0);
    }

    /**
     * Each field is cast to its slot type during the copy, so assigning a value of another type to
     * a field makes build throw ClassCastException.
     */
    public x2.l_2 build() {
        x2.l_2 shape = new x2.l_2(0);
        shape.a = (O6.l_2) topLeftCorner;
        shape.b = (O6.l_2) topRightCorner;
        shape.c = (O6.l_2) bottomRightCorner;
        shape.d = (O6.l_2) bottomLeftCorner;
        shape.e = (x2.c_2) topLeftCornerSize;
        shape.f = (x2.c_2) pendingRequests;
        shape.g = (x2.c_2) bottomRightCornerSize;
        shape.h = (x2.c_2) bottomLeftCornerSize;
        shape.i = (x2.e_2) topEdge;
        shape.j = (x2.e_2) subject;
        shape.k = (x2.e_2) bottomEdge;
        shape.l = (x2.e_2) leftEdge;
        return shape;
    }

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
     * Only the four size fields change; the corners and edges keep their values.
     */
    public void setAllCornerSizes(float size) {
        topLeftCornerSize = new x2.a_2(size);
        this.pendingRequests = new x2.a_2(size);
        bottomRightCornerSize = new x2.a_2(size);
        bottomLeftCornerSize = new x2.a_2(size);
    }

    /**
     * Leaves every field null, and build() then copies the nulls unchanged.
     */
    public ImageLoaderState(int variant) {}
}
