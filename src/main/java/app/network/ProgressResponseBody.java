package app.network;

import android.net.Uri;

import java.io.IOException;

import kotlin.Triple;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Hands a download's body on unchanged and, for each chunk read, sends (url, content length,
 * bytes read so far) to the progress processor; the content length is -1 when the server sends
 * none. ThumbnailView shows the two counts while the state is Downloading.
 */
public final class ProgressResponseBody extends ResponseBody {
    private final Uri url;
    private final ResponseBody body;
    private final k4.b_2 progress;
    private BufferedSource source;

    public ProgressResponseBody(Uri url, ResponseBody body, Object progress) {
        this.url = url;
        this.body = body;
        this.progress = (k4.b_2) progress;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long bytesRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1L) {
                        bytesRead += read;
                        progress.processor.onNext(new Triple(url, body.contentLength(), bytesRead));
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
