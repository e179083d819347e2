/*
 * Source that forwards each read to an underlying source and copies the bytes read into a second
 * buffer, closing that buffer at end of input. A read failure calls cleaner.a(). On close, the
 * cleaner is called when G6.b_2.s(this, 100) returns false or throws. The closed flag lets at most
 * one of the cleaner call and the buffer close happen.
 */
package app.cache;

import T6.A_2;
import T6.H_2;
import T6.J_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class FaultTolerantSource implements H_2 {
    public final A_2 buffer;
    public final F6.g_2 cleaner;
    public boolean closed;
    public final T6.i source;

    public FaultTolerantSource(T6.i bufferedSource, F6.g_2 cleaner, A_2 buffer) {
        this.source = bufferedSource;
        this.cleaner = cleaner;
        this.buffer = buffer;
    }

    @Override
    public final J_2 b() {
        return this.source.b();
    }

    @Override
    public final void close() throws IOException {
        boolean discard;
        if (!this.closed) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            byte[] bArr = G6.b_2.a;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            try {
                if (false) {
                    throw (IOException) null;
                }
                // When s returns true, closed stays false and the cleaner is not called; the
                // underlying source is closed afterwards either way.
                discard = G6.b_2.s(this, 100);
            } catch (IOException unused) {
                discard = false;
            }
            if (!discard) {
                this.closed = true;
                this.cleaner.a();
            }
        }
        this.source.close();
    }

    @Override
    public final long r(long j, T6.g_2 sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long read;
            try {
                if (false) {
                    throw (IOException) null;
                }
                read = this.source.r(j, sink);
            } catch (IOException e) {
                // A failed underlying read calls the cleaner at most once, then rethrows the same
                // exception.
                if (!this.closed) {
                    this.closed = true;
                    this.cleaner.a();
                }
                throw e;
            }
            A_2 buffer = this.buffer;
            // At end of input the buffer is closed once and -1 is passed on.
            if (read == -1L) {
                if (!this.closed) {
                    this.closed = true;
                    buffer.close();
                }
                return -1L;
            }
            // Copies the bytes just read into the buffer and flushes complete segments.
            sink.c(buffer.m, sink.m - read, read);
            buffer.a();
            return read;
        } catch (Throwable thrown) {
            // Every throwable, including an IOException rethrown above, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the implemented method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
