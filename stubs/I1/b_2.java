// Stand-in: the font request callback of androidx.core.provider (onTypefaceRequestFailed is b, the
// retrieval signal c), under the name this app's code calls it by.
package I1;

public interface b_2 {
    void b(int reason);

    void c();
}
