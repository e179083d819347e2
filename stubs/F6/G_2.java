// Stand-in: okhttp3.RequestBody.Companion, under the name this app's code calls it by.
package F6;

public final class G_2 {
}
