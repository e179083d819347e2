// Stand-in: androidx.core.view.ContentInfoCompat, under the name this app's code calls it by.
package S;

public final class f_2 {
    // mCompat
    public final e_2 a;

    public f_2(e_2 compat) {
        this.a = compat;
    }
}
