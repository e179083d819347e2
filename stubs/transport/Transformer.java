// Stand-in: com.google.android.datatransport.Transformer, the same as the real-named stand-in, under the name this
// app's code calls it by.
package transport;

public interface Transformer<T, U> extends com.google.android.datatransport.Transformer<T, U> {
}
