// Stand-in: com.google.android.datatransport.TransportFactory (create a transport for a name, encoding and payload
// transformer), under the name this app's code calls it by.
package transport;

public interface TransportFactory {
    Object create(String name, Encoding payloadEncoding, Transformer payloadTransform);
}
