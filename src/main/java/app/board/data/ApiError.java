/*
 * Immutable error outcome of an upload, carrying a message, an optional HTTP status code and the
 * server's own message, any of which may be null. equals compares all three fields null-safely
 * through Kotlin's Intrinsics.areEqual, and hashCode folds the same three fields, so errors that
 * are equal also hash alike.
 */
package app.board.data;

public final class ApiError implements UploadResult {

    public final String message;
    public final Integer statusCode;
    public final String serverMessage;

    public ApiError(String message, Integer statusCode, String serverMessage) {
        this.message = message;
        this.statusCode = statusCode;
        this.serverMessage = serverMessage;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiError)) return false;
        
        ApiError it = (ApiError) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, it.message)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.statusCode, it.statusCode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serverMessage, it.serverMessage)) return false;
        return true;
    }

    /**
     * Each field is folded in as r*31 + hash, with null counting as 0. For statusCode 404 and both
     * strings null: 0*31 + 404 = 404, then 404*31 + 0 = 12524.
     */
    @Override public int hashCode() {
        int r = message == null ? 0 : message.hashCode();
        r = r * 31;
        r = r + (statusCode == null ? 0 : statusCode.hashCode());
        r = r * 31;
        r = r + (serverMessage != null ? serverMessage.hashCode() : 0);
        return r;
    }

    @Override public String toString() {
        // The text opens with "Error(" rather than the class name.
        return outline.BundleStringFormatter.appendAndBuild(new StringBuilder("Error(message=").append(message).append(", statusCode=").append(statusCode).append(", serverMessage="), serverMessage, ")");
    }
}
