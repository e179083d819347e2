/*
 * A LoginResult that holds a status code and a response body. Two values are equal only when both
 * the code and the body match.
 */
package app.net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServerError extends LoginResult {
    public final int code;
    @NotNull
    public final String body;

    public ServerError(int code, @NotNull String body) {
        this.code = code;
        this.body = body;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) other;
        return this.code == serverError.code && b6.i.a(this.body, serverError.body);
    }

    public final int hashCode() {
        // Combines the fields as 31 * code + body hash. For code 500 and body "a", that is 15500 +
        // 97 = 15597.
        return (this.code * 31) + this.body.hashCode();
    }

    @NotNull
    public final String toString() {
        return "ServerError(code=" + this.code + ", body=" + this.body + ")";
    }
}
