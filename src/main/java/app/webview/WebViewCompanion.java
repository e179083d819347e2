package app.webview;

/**
 * Has no members. WebViewActivity.Companion holds an instance (of webview.WebViewCompanion, the
 * same thing under the name the activity imports).
 */
public class WebViewCompanion {
}
