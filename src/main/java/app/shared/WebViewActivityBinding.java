package app.shared;

import android.view.View;

/**
 * The views of the web view screen that stay in use after onCreate: the gesture overlay and the
 * subtitle under the toolbar. The activity looks them up and fills this in.
 */
public final class WebViewActivityBinding {
    public View overlay;
    public View subtitleView;
}
