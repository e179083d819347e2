/*
 * Rebuilds ResponseCopyFragmentArgs from a Bundle. A missing or null responseURL is rejected with
 * IllegalArgumentException, and fromMakedList defaults to false when its key is absent.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import b6.Intrinsics;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;

public final class ResponseCopyFragmentArgsCompanion {

    public static ResponseCopyFragmentArgs fromBundle(Bundle bundle) {
        ResponseURL responseURL;
        boolean fromMakedList;
        Intrinsics.e(bundle, "bundle");
        // Set before reading so the parcelled ResponseURL is unmarshalled with the app's class
        // loader.
        bundle.setClassLoader(ResponseCopyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("responseURL")) {
            // Checked only when the key is present; a ResponseURL type that is neither Parcelable
            // nor Serializable makes every such call throw.
            if (!Parcelable.class.isAssignableFrom(ResponseURL.class) && !Serializable.class.isAssignableFrom(ResponseURL.class)) {
                throw new UnsupportedOperationException(ResponseURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ResponseURL responseURL2 = (ResponseURL) bundle.get("responseURL");
            if (responseURL2 != null) {
                responseURL = responseURL2;
            } else {
                throw new IllegalArgumentException("Argument \"responseURL\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"responseURL\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromMakedList")) {
            // A value stored under this key that is not a boolean also reads as false, per
            // Bundle.getBoolean.
            fromMakedList = bundle.getBoolean("fromMakedList");
        } else {
            fromMakedList = false;
        }
        return new ResponseCopyFragmentArgs(responseURL, fromMakedList);
    }
}
