// Stand-in: androidx.core.app.ShareCompat.IntentBuilder, under the name this app's code calls it by; b is its intent, c its chooser title.
package l1;

import android.content.Context;
import androidx.core.app.ShareCompat;

public class n_2 extends ShareCompat.IntentBuilder {
    /** The share intent (mIntent), the same object the builder fills. */
    public final Object b;
    /** The chooser title (mChooserTitle). */
    public CharSequence c;

    public n_2(Context context) {
        super(context);
        this.b = getIntent();
    }

    /** setText */
    public n_2 q(CharSequence text) {
        setText(text);
        return this;
    }

    /** startChooser(), with the chooser title held in c */
    public void r() {
        setChooserTitle(c);
        startChooser();
    }
}
