/*
 * Fetches a board's settings over HTTP and turns them into a Setting. The constructor derives its
 * own client from the one passed in, with a header interceptor, a response interceptor and a disk
 * cache, so the caller's client keeps its own setup. fetchBoard answers two BBS kinds locally
 * without a request; for any other kind it downloads the board's setting URL and parses the body
 * with a CookieParser. A failed status, an empty body or a parse error all surface as
 * HttpException, and every throwable leaves the method unchecked.
 */
package app.board.data;

import java.io.File;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Map;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class BoardFetcher2 {

    public static final BoardFetcherCompanion Companion = new BoardFetcherCompanion();
    /**
     * The client built in the constructor; every settings request goes through it.
     */
    public final okhttp3.OkHttpClient httpClient;

    public BoardFetcher2(okhttp3.OkHttpClient httpClient, File cacheDir) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        
        // newBuilder starts from the caller's client, so the interceptors and cache added below
        // apply only to this fetcher.
        okhttp3.OkHttpClient.Builder builder = httpClient.newBuilder();
        interceptor.HeaderInterceptor.Companion.getClass();
        interceptor.HeaderInterceptor headerInterceptor = new interceptor.HeaderInterceptor();
        java.util.List interceptors = builder.interceptors();
        // The header interceptor is added first, so it comes before the response interceptor in
        // the chain.
        interceptors.add(headerInterceptor);
        interceptors.add(new interceptor.ResponseInterceptor(0));
        // 1048576 bytes is 1024 * 1024, a 1 MiB cap on the cache in cacheDir.
        Long DEFAULT_MAX_BYTES = 1048576L;
        builder.cache(new okhttp3.Cache(cacheDir, DEFAULT_MAX_BYTES));
        this.httpClient = builder.build();
    }

    public final app.bbs.url.Setting fetchBoard(BoardURL boardURL) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boardURL, "boardURL");

            app.bbs.url.ShitarabaServer server = boardURL.server;
            BBS bbs = server.bbs;
            // Open boards get a fixed BBS_NONAME_NAME entry and no network request.
            if (bbs == BBS.Open) {
                Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("BBS_NONAME_NAME", "名無しさん＠おーぷん"));
                return new app.bbs.url.Setting(map);
            }
            // Next2ch boards get an empty Setting, also without a request.
            if (bbs == BBS.Next2ch) {
                java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                return new app.bbs.url.Setting(emptyMap);
            }

            Object responseCompanion = app.http.HttpResponseResult.Companion;
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(boardURL.getSettingUrl());
            okhttp3.Request request = builder.build();
            okhttp3.OkHttpClient client = this.httpClient;
            client.getClass();
            okhttp3.Call response = client.newCall(request);
            app.http.HttpResponseResult result = app.http.HttpResponseResult.execute(response);
            Charset bbsCharset = server.bbs.charset;
            boolean isSuccessful = result.isSuccessful();
            int statusCode = result.code;
            // Either condition fails the fetch: a 200 reply with a zero-length body is still
            // reported as an HttpException with status 200.
            if (!isSuccessful || result.body.length == 0) {
                // The error body is decoded with the BBS charset, while the success path uses the
                // charset from responseCharset.
                String body = result.bodyText(bbsCharset);
                throw new HttpException(statusCode, body);
            } else {
                try {
                    // Lets the ParseException handler below compile
                    if (false) {
                        throw (ParseException) null;
                    }
                    Object parserCompanion = app.net.CookieParser.Companion;
                    Charset charset = result.responseCharset(bbsCharset);
                    // The parser reads the raw body bytes from memory; the response is already
                    // fully read at this point.
                    return new app.net.CookieParser(charset).parse(new java.io.ByteArrayInputStream(result.body));
                } catch (ParseException e) {
                    // A parse error becomes the same HttpException as a bad status, carrying the
                    // original status code and body text, so callers handle one exception type.
                    String body = result.bodyText(bbsCharset);
                    throw new HttpException(statusCode, body);
                }
            }
        } catch (Throwable undeclared) {
            // Everything, including the HttpException thrown above and any checked exception, is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the method
        // never returns, so its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
