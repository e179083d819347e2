// Stand-in: com.google.firebase.encoders.json.JsonValueObjectEncoderContext (b = its writer, h = add a root object,
// j = close), under the name this app's code calls it by. An object is written by the encoder registered for its class;
// with none, as in the real library, EncodingException.
package j3;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;

public final class e_2 {
    /** Writes one object into the JSON context. */
    public interface ObjectEncoder {
        void encode(Object value, e_2 context) throws IOException;
    }

    public final Writer b;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = writer;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final e_2 h(Object value) throws IOException {
        Object encoder = objectEncoders.get(value.getClass());
        if (encoder == null) {
            encoder = fallbackEncoder;
        }
        if (!(encoder instanceof ObjectEncoder)) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        writer.beginObject();
        ((ObjectEncoder) encoder).encode(value, this);
        writer.endObject();
        return this;
    }

    public final void j() throws IOException {
        writer.flush();
    }
}
