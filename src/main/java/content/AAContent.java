/*
 * Carries the AA view screen's one argument, the text, to and from a Bundle under the key "text",
 * with equality and hashing on that text alone.
 */
package content;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/**
 * Arguments of the AA view screen: the text to draw (AAViewActivityArgs reads them from the intent extras).
 */
public final class AAContent implements NavArgs {
    public final String text;

    public AAContent(String text) {
        this.text = text;
    }

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null, so any instance
     * built here has non-null text. For example, a bundle holding "text" = "abc" gives an instance
     * whose toString is "AAContent(text=abc)".
     */
    public static AAContent fromBundle(Bundle bundle) {
        bundle.setClassLoader(AAContent.class.getClassLoader());
        if (!bundle.containsKey("text")) {
            throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
        }
        String text = bundle.getString("text");
        if (text == null) {
            throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
        }
        return new AAContent(text);
    }

    /**
     * Writes the text under the same key that fromBundle reads, so fromBundle(x.toBundle()) equals
     * x.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("text", this.text);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AAContent)) {
            return false;
        }
        AAContent other = (AAContent) obj;
        return java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Starting from 0 makes the result just the text's hash: 0 * 31 + hash(text).
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.text);
        return result;
    }

    @Override
    public final String toString() {
        return "AAContent(text=" + this.text + ")";
    }
}
