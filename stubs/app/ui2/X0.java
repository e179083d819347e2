// Stand-in: the setFlags part of androidx.core.view.ContentInfoCompat.BuilderCompat (the rest is S.c_2), under the
// name this app's code calls it by.
package app.ui2;

public interface X0 {
    // setFlags
    void s(int flags);
}
