package app.net;

import F6.B_2;
import F6.H_2;

import T6.A_2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.measurement.A1_2;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class UriRequestBody extends H_2 {
    public final ContentResolver resolver;

    @NotNull
    public final Uri uri;

    public UriRequestBody(ContentResolver contentResolver, @NotNull Uri uri) {
        b6.i.e(uri, "uri");
        this.resolver = contentResolver;
        this.uri = uri;
    }

    // Content length as reported by the provider, or -1 when it is unknown.
    @Override
    public final long a() {
        // Only the "_size" column is requested, so the value sits at index 0.
        Cursor query = this.resolver.query(this.uri, new String[]{"_size"}, null, null, null);
        if (query == null) {
            return -1;
        }
        long size;
        try {
            // An empty cursor also yields -1, the same as a null cursor.
            size = query.moveToFirst() ? query.getLong(0) : -1;
        } catch (Throwable th) {
            a.a_2.c(query, th);
            throw th;
        }
        query.close();
        return size;
    }

    @NotNull
    @Override
    public final B_2 b() {
        return A1_2.p("image/*");
    }

    @Override
    public final void c(A_2 sink) {
        try {
            InputStream openInputStream = this.resolver.openInputStream(this.uri);
            b6.i.b(openInputStream);
            try {
                T6.B_2 source = O6.l_2.d(O6.l_2.A(openInputStream));
                try {
                    // Each read asks for up to 8192 bytes and is followed by sink.a(). A read
                    // result of -1 ends the copy.
                    while (source.r(8192L, sink.m) != -1L) {
                        sink.a();
                    }
                } finally {
                    G6.b_2.c(sink);
                }
            } catch (Throwable th) {
                a.a_2.c(openInputStream, th);
                throw th;
            }
            openInputStream.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure leaves the cast unchecked, so the original throwable escapes unchanged
        // whether it is checked or not. The declared RuntimeException return type lets the caller
        // write throw rethrow(th).
        throw (T) thrown;
    }
}
