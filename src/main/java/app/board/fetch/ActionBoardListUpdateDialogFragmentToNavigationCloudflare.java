/*
 * Navigation action from the board-list update dialog that passes a request URL string under the
 * key "requestUrl"; b() returns the action id and a() builds the one-entry bundle.
 */
package app.board.fetch;

import android.os.Bundle;

public final class ActionBoardListUpdateDialogFragmentToNavigationCloudflare implements w0.A_2 {
    public final String requestUrl;

    public ActionBoardListUpdateDialogFragmentToNavigationCloudflare(String requestUrl) {
        b6.i.e(requestUrl, "requestUrl");
        this.requestUrl = requestUrl;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        result.putString("requestUrl", this.requestUrl);
        return result;
    }

    @Override
    public final int b() {
        // Unlike the other actions, the id is written as a literal number rather than an R.id
        // constant.
        return 2131361878;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionBoardListUpdateDialogFragmentToNavigationCloudflare)) {
            return false;
        }
        ActionBoardListUpdateDialogFragmentToNavigationCloudflare that = (ActionBoardListUpdateDialogFragmentToNavigationCloudflare) o;
        if (!b6.i.a(this.requestUrl, that.requestUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the URL, so equal URLs give equal hashes, as equals requires.
        return this.requestUrl.hashCode();
    }

    public final String toString() {
        return A.c_2.j("ActionBoardListUpdateDialogFragmentToNavigationCloudflare(requestUrl=", this.requestUrl, ")");
    }
}
