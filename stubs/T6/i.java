// Stand-in: okio.BufferedSource, under the name this app's code calls it by: J(charset) is
// readString(charset); real() is the okio source behind it.
package T6;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

public interface i extends H_2 {
    String J(Charset charset) throws IOException;

    BufferedSource real();
}
