/*
 * BBSRepository whose getBytes returns the body of its HttpResponseResult, shortened when the
 * header names include Content-Range.
 */
package app.dranetra;

import app.bbs.BBSRepository;
import app.http.HttpResponseResult;
import kotlin.collections.ArraysKt;

public final class PartialBodyResponse extends BBSRepository {
    public static final PartialBodyCompanion Companion = new PartialBodyCompanion();

    @Override
    public final byte[] getBytes() {
        // The result given to the constructor must be an HttpResponseResult, or this cast fails.
        HttpResponseResult result = (HttpResponseResult) this.result;
        if (!result.headers.names().contains("Content-Range")) {
            return result.body;
        }
        // A ranged body is returned without its first byte
        final byte[] body = result.body;
        // The copy needs at least one byte; a 10-byte body gives its last 9.
        return ArraysKt.copyOfRange(body, 1, body.length);
    }

    public PartialBodyResponse(int code, Object result) {
        super(code, result);
    }
}
