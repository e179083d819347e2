/*
 * Moves the response dialog's two navigation arguments between a Bundle and a typed object.
 * fromBundle checks and reads them, and toBundle writes them back under the same keys. equals,
 * hashCode and toString treat the pair as one value. Both arguments are required, and neither has
 * a default.
 */
package screens;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;

/**
 * Arguments of the response dialog: the response and whether it was opened from the mark list.
 */
public final class ResponseDialogArgs implements NavArgs {
    public final ResponseURL responseUrl;
    public final boolean fromMarkList;

    public ResponseDialogArgs(ResponseURL responseUrl, boolean fromMarkList) {
        this.responseUrl = responseUrl;
        this.fromMarkList = fromMarkList;
    }

    public static ResponseDialogArgs fromBundle(Bundle bundle) {
        // The class loader is set before get, so a parcelled ResponseURL can be rebuilt from the
        // bundle.
        bundle.setClassLoader(ResponseDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("responseUrl")) {
            throw new IllegalArgumentException("Required argument \"responseUrl\" is missing and does not have an android:defaultValue");
        }
        // This check looks at the class and not the value, so it either throws on every call or on
        // none.
        if (!Parcelable.class.isAssignableFrom(ResponseURL.class) && !Serializable.class.isAssignableFrom(ResponseURL.class)) {
            throw new UnsupportedOperationException(ResponseURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ResponseURL responseUrl = (ResponseURL) bundle.get("responseUrl");
        if (responseUrl == null) {
            throw new IllegalArgumentException("Argument \"responseUrl\" is marked as non-null but was passed a null value.");
        }
        // The key must be present even though getBoolean would quietly return false for an absent
        // key.
        if (!bundle.containsKey("fromMarkList")) {
            throw new IllegalArgumentException("Required argument \"fromMarkList\" is missing and does not have an android:defaultValue");
        }
        boolean fromMarkList = bundle.getBoolean("fromMarkList");
        return new ResponseDialogArgs(responseUrl, fromMarkList);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable when the type is both. fromBundle's untyped get
        // reads back either form.
        if (Parcelable.class.isAssignableFrom(ResponseURL.class)) {
            bundle.putParcelable("responseUrl", (Parcelable) (Object) this.responseUrl);
        } else if (Serializable.class.isAssignableFrom(ResponseURL.class)) {
            bundle.putSerializable("responseUrl", (Serializable) (Object) this.responseUrl);
        } else {
            throw new UnsupportedOperationException(ResponseURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("fromMarkList", this.fromMarkList);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDialogArgs)) {
            return false;
        }
        ResponseDialogArgs other = (ResponseDialogArgs) obj;
        return java.util.Objects.equals(this.responseUrl, other.responseUrl) && this.fromMarkList == other.fromMarkList;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.responseUrl);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, a
        // null url with true gives 0*31+0 = 0, then 0*31+1231 = 1231.
        result = result * 31 + (this.fromMarkList ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "ResponseDialogArgs(responseUrl=" + this.responseUrl + ", fromMarkList=" + this.fromMarkList + ")";
    }
}
