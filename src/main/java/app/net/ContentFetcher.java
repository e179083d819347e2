/*
 * Groups a content resolver, an HTTP client and a base URL string. Only the client is null-checked
 * at construction; the other two are stored as given.
 */
package app.net;

import F6.D_2;

import android.content.ContentResolver;

import org.jetbrains.annotations.NotNull;

public final class ContentFetcher {
    public static final ClientCompanion Companion = new ClientCompanion();
    public final String baseUrl;
    @NotNull
    public final D_2 httpClient;
    public final ContentResolver resolver;

    public ContentFetcher(ContentResolver contentResolver, @NotNull D_2 httpClient, String str) {
        b6.i.e(httpClient, "httpClient");
        this.resolver = contentResolver;
        this.httpClient = httpClient;
        this.baseUrl = str;
    }
}
