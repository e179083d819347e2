// Stand-in: the configuration of com.google.firebase.encoders.json.JsonDataEncoderBuilder (a = object encoders, b =
// value encoders, c = fallback encoder, d = ignore null values), under the name this app's code calls it by.
package j3;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public Object c;
    public boolean d;
}
