// Stand-in: one name that R8 gave to several classes: androidx.navigation.ui.AppBarConfiguration (fields m, n, o =
// top-level ids, openable layout, fallback listener; B = isTopLevelDestination), the view-binding holders built with
// (views..., kind), and okhttp3.FormBody.Builder (k = add, n() = build).
package A0;

import androidx.customview.widget.Openable;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;
import app.ui.action.BackHandler;
import java.nio.charset.Charset;
import java.util.Set;
import okhttp3.FormBody;

public final class c_2 {
    public final int kind;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    private final FormBody.Builder form;

    /** AppBarConfiguration (kind 0) or a binding of a root and two views. */
    public c_2(Object m, Object n, Object o, int kind) {
        this(m, m, n, o, kind);
    }

    /** A binding of a root and three views. */
    public c_2(Object root, Object m, Object n, Object o, int kind) {
        this.kind = kind;
        this.l = root;
        this.m = m;
        this.n = n;
        this.o = o;
        this.form = null;
    }

    /** FormBody.Builder with the charset of the form. */
    public c_2(Charset charset) {
        this.kind = -1;
        this.l = null;
        this.m = null;
        this.n = null;
        this.o = null;
        this.form = new FormBody.Builder(charset);
    }

    public c_2 k(String name, String value) {
        form.add(name, value);
        return this;
    }

    public FormBody n() {
        return form.build();
    }

    /** AppBarConfiguration.isTopLevelDestination. */
    public boolean B(NavDestination destination) {
        return toAppBarConfiguration().isTopLevelDestination(destination);
    }

    /** This configuration as the real AppBarConfiguration. */
    @SuppressWarnings("unchecked")
    public AppBarConfiguration toAppBarConfiguration() {
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder((Set<Integer>) m);
        builder.setOpenableLayout((Openable) n);
        final Object listener = o;
        if (listener instanceof AppBarConfiguration.OnNavigateUpListener) {
            builder.setFallbackOnNavigateUpListener((AppBarConfiguration.OnNavigateUpListener) listener);
        } else if (listener instanceof BackHandler) {
            builder.setFallbackOnNavigateUpListener(() -> ((BackHandler) listener).handleBack());
        }
        return builder.build();
    }
}
