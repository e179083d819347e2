/*
 * Value object holding four message strings, one for each upload failure kind, with value-based
 * equals, hashCode and toString. equals compares every field null-safely, but hashCode calls
 * hashCode directly on uploadFailed and invalidFileType, so those two must be non-null before it
 * can hash.
 */
package app.board.data;

import com.google.android.gms.internal.measurement.y2_2;

public final class ImageUploaderMessage {

    public final String uploadFailed;
    public final String timeout;
    public final String networkError;
    public final String invalidFileType;

    public ImageUploaderMessage(String uploadFailed, String timeout, String networkError, String invalidFileType) {
        this.uploadFailed = uploadFailed;
        this.timeout = timeout;
        this.networkError = networkError;
        this.invalidFileType = invalidFileType;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageUploaderMessage)) return false;
        
        ImageUploaderMessage it = (ImageUploaderMessage) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uploadFailed, it.uploadFailed)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeout, it.timeout)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.networkError, it.networkError)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invalidFileType, it.invalidFileType)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The running value starts as uploadFailed's hash times 31. timeout and networkError are
        // folded in through y2_2.f with the running value and 31, and invalidFileType's hash is
        // added last with no further multiply.
        int r = uploadFailed.hashCode() * 31;
        r = y2_2.f(timeout, r, 31);
        r = y2_2.f(networkError, r, 31);
        r = r + invalidFileType.hashCode();
        return r;
    }

    @Override public String toString() {
        // The result reads ImageUploaderMessage(uploadFailed=…, timeout=…, networkError=…,
        // invalidFileType=…).
        return y2_2.k(y2_2.n("ImageUploaderMessage(uploadFailed=", uploadFailed, ", timeout=", timeout, ", networkError="),
                networkError, ", invalidFileType=", invalidFileType, ")");
    }
}
