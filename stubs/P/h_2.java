// Stand-in: androidx.core.provider.FontRequestWorker.TypefaceResult (package-private in the library), under the name this
// app's code calls it by: a the typeface, b the result code (0 = found).
package P;

import android.graphics.Typeface;

public final class h_2 {
    public final Typeface a;
    public final int b;

    public h_2(Typeface typeface) {
        this.a = typeface;
        this.b = 0;
    }

    public h_2(int result) {
        this.a = null;
        this.b = result;
    }
}
