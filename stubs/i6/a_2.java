// Stand-in: kotlin.text.Charsets, under the name this app's code calls it by (a = UTF_8).
package i6;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
