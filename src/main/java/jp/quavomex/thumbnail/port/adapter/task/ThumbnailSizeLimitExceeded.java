/*
 * Checked exception that records a long size limit in a public field.
 */
package jp.quavomex.thumbnail.port.adapter.task;

public final class ThumbnailSizeLimitExceeded extends Exception {
    public final long sizeLimit;
    public ThumbnailSizeLimitExceeded(long sizeLimit) {
        this.sizeLimit = sizeLimit;
    }
}
