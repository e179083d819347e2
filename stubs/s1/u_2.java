// Stand-in: com.google.android.datatransport.cct.internal.LogResponse (a = nextRequestWaitMillis; a(reader) = fromJson),
// under the name this app's code calls it by.
package s1;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class u_2 {
    public final long a;

    public u_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static u_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    if (json.peek() == JsonToken.STRING) {
                        return new u_2(Long.parseLong(json.nextString()));
                    }
                    return new u_2(json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }
}
