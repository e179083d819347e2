package listeners;

import jp.quavomex.ui.imageuploader.ImageUploaderActivity;

/**
 * The app bar's fallback for ImageUploaderActivity: its configuration has no top-level
 * destinations, so up on the start destination is not handled by the nav controller and lands
 * here, which closes the screen and reports the up press as handled. kind is kept as built
 * (ImageUploaderActivity passes 20).
 */
public final class NavigateUpFallback extends b6.j_2 implements a6.a_2 {
    public final int kind;
    public final ImageUploaderActivity activity;

    public NavigateUpFallback(int kind, ImageUploaderActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.finish();
        return Boolean.TRUE;
    }
}
