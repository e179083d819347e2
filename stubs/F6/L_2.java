// Stand-in: okhttp3.ResponseBody.Companion, under the name this app's code calls it by.
package F6;

public final class L_2 {
}
