/*
 * Carries a response URL for a navigation action whose fromMarkList flag is fixed at true. equals
 * and hashCode depend only on the URL, plus that constant.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import androidx.navigation.NavDirections;

public final class ResponseDialogArgs implements NavDirections {
    public final ResponseURL responseUrl;

    public ResponseDialogArgs(ResponseURL responseUrl) {
        this.responseUrl = responseUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDialogArgs)) {
            return false;
        }
        // responseUrl is compared with its own equals, so two args match when their URLs are
        // equal, not only when they are the same object.
        return this.responseUrl.equals(((ResponseDialogArgs) obj).responseUrl);
    }

    @Override
    public int hashCode() {
        // 1231 is the hash of fromMarkList, which is always true
        return (this.responseUrl.hashCode() * 31) + 1231;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ResponseURL responseUrl = this.responseUrl;
        // The branch is chosen from the declared ResponseURL class, so it is the same on every
        // call; the exception is thrown only if that class implements neither interface.
        if (Parcelable.class.isAssignableFrom(ResponseURL.class)) {
            bundle.putParcelable("responseUrl", (Parcelable) responseUrl);
        } else if (Serializable.class.isAssignableFrom(ResponseURL.class)) {
            bundle.putSerializable("responseUrl", (Serializable) responseUrl);
        } else {
            throw new UnsupportedOperationException(ResponseURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Always true, since the class has no field for it.
        bundle.putBoolean("fromMarkList", true);
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361911;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationResponseDialog2(responseUrl=" + this.responseUrl + ", fromMarkList=true)";
    }
}
