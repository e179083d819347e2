/*
 * Wraps a single string as a serializable key whose equality, hash and printed form all come from
 * that string alone.
 */
package app.bbs.url;

import java.io.Serializable;
import java.util.Objects;

public final class BoardKey implements Serializable {
    public final String value;

    public BoardKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BoardKey)) {
            return false;
        }
        String str = this.value;
        String str2 = ((BoardKey)obj).value;
        return Objects.equals(str, str2);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
