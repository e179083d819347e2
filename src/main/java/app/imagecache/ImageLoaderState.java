package app.imagecache;

import app.board.data.MappingFunction;

import app.telemetry.CallbackDispatcher;
import app.telemetry.ImageUrl;

import rx.subject.PublishSubject;

import android.net.Uri;

import java.util.HashMap;

/**
 * build() copies the twelve fields in declaration order into the corners, corner sizes and edges of
 * a ShapeAppearanceModel, whatever the fields are named.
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
        topLeftCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        topRightCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        bottomRightCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        bottomLeftCorner = new com.google.android.material.shape.RoundedCornerTreatment();
        topLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0F);
        pendingRequests = new com.google.android.material.shape.AbsoluteCornerSize(0.0F);
        bottomRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0F);
        bottomLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0F);
        topEdge = new com.google.android.material.shape.EdgeTreatment();
        subject = new com.google.android.material.shape.EdgeTreatment();
        bottomEdge = new com.google.android.material.shape.EdgeTreatment();
        leftEdge = new com.google.android.material.shape.EdgeTreatment();
    }

    /**
     * Each field is cast to its slot type during the copy, so assigning a value of another type to
     * a field makes build throw ClassCastException.
     */
    public com.google.android.material.shape.ShapeAppearanceModel build() {
        return com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setTopLeftCorner((com.google.android.material.shape.CornerTreatment) topLeftCorner)
                .setTopRightCorner((com.google.android.material.shape.CornerTreatment) topRightCorner)
                .setBottomRightCorner((com.google.android.material.shape.CornerTreatment) bottomRightCorner)
                .setBottomLeftCorner((com.google.android.material.shape.CornerTreatment) bottomLeftCorner)
                .setTopLeftCornerSize((com.google.android.material.shape.CornerSize) topLeftCornerSize)
                .setTopRightCornerSize((com.google.android.material.shape.CornerSize) pendingRequests)
                .setBottomRightCornerSize((com.google.android.material.shape.CornerSize) bottomRightCornerSize)
                .setBottomLeftCornerSize((com.google.android.material.shape.CornerSize) bottomLeftCornerSize)
                .setTopEdge((com.google.android.material.shape.EdgeTreatment) topEdge)
                .setRightEdge((com.google.android.material.shape.EdgeTreatment) subject)
                .setBottomEdge((com.google.android.material.shape.EdgeTreatment) bottomEdge)
                .setLeftEdge((com.google.android.material.shape.EdgeTreatment) leftEdge)
                .build();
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
        topLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(size);
        this.pendingRequests = new com.google.android.material.shape.AbsoluteCornerSize(size);
        bottomRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(size);
        bottomLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(size);
    }

    /**
     * Leaves every field null, and build() then copies the nulls unchanged.
     */
    public ImageLoaderState(int variant) {}
}
