/*
 * IOException that carries an HTTP status code and the response body. getMessage joins them with a
 * newline, so 404 and "Not Found" give "404", a line break, then "Not Found".
 */
package jp.quavomex.shitaraba.port.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class HttpException extends IOException {

    public final String body;
    public final int statusCode;

    public HttpException(int statusCode, String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public final String getMessage() {
        return this.statusCode + "\n" + this.body;
    }

    @Override
    public final String toString() {
        return "HttpException{code=" + this.statusCode + ", body='" + this.body + "'}";
    }
}
