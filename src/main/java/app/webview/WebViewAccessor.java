package app.webview;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import jp.quavomex.ui.webview.WebViewActivity;

public final class WebViewAccessor extends Lambda implements Function0 {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewAccessor(WebViewActivity webViewActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke() {
        // kind picks which activity value is returned: 0 the view-model factory, 1 the view-model store,
        // any other value the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
