package webview;

/** app.webview.WebViewCompanion under the name WebViewActivity imports it by. */
public final class WebViewCompanion extends app.webview.WebViewCompanion {
}
