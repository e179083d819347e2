/*
 * Carries one text string for a navigation action. a() writes it under the key "text" and b()
 * returns a fixed action id; equality and hashing follow text.
 */
package app.board.ui;

import android.os.Bundle;

public final class ThreadCreationToAaViewDirections implements w0.A_2 {

    public final String text;

    public ThreadCreationToAaViewDirections(String text) {
        this.text = text;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("text", this.text);
        return bundle;
    }

    @Override
    public final int b() {
        return 2131361972;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadCreationToAaViewDirections)) {
            return false;
        }
        ThreadCreationToAaViewDirections threadCreationToAaViewDirections = (ThreadCreationToAaViewDirections) obj;
        return b6.i.a(this.text, threadCreationToAaViewDirections.text);
    }

    public final int hashCode() {
        // text.hashCode() is called directly, so hashing requires a non-null text.
        return this.text.hashCode();
    }

    public final String toString() {
        return A.c_2.j("ActionThreadCreationFormFragmentToAAViewActivity4(text=", this.text, ")");
    }
}
