/*
 * Robolectric tests that start WebViewActivity with a "url" extra holding a Uri, then check the
 * subtitle text, the URL its web view last loaded, its menu items and Up. Each test runs the
 * activity through setup() so it is resumed before any check. The web view is then found by
 * walking the decor view's tree with findWebView.
 */
package jp.quavomex.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WebViewActivity opens the URL of its "url" extra: the subtitle shows it and the web view loads it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void opensTheUrlOfItsIntent() {
        Uri uri = Uri.parse("https://example.com/page.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", uri);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The text view is looked up by a raw resource id, and its CharSequence text is turned
        // into a String before comparing.
        assertEquals(uri.toString(), ((TextView) activity.findViewById(2131362696)).getText().toString());
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        // ShadowWebView records loadUrl calls without fetching anything, and getLastLoadedUrl
        // gives the latest of them.
        assertEquals(uri.toString(), org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    /** The web view's menu items (menu_web_view) load their site's page; Up closes the screen. */
    @Test
    public void menuItemsLoadTheirSites() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", Uri.parse("https://example.com/"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        WebView webView = findWebView(activity.getWindow().getDecorView());
        // Each pair is a menu item id and the string resource with the URL that item must load; as
        // raw numbers they must match this build's generated ids.
        int[][] items = {{2131362414, 2131952111}, {2131362446, 2131951810}, {2131362523, 2131951808}, {2131362567, 2131951812}};
        for (int[] item : items) {
            // clickMenuItem returns whether the activity handled the item, so an unhandled id
            // fails here before the URL check.
            org.junit.Assert.assertTrue(shadow.clickMenuItem(item[0]));
            assertEquals(activity.getString(item[1]), org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl());
        }
        // Up comes last, so every site check above runs on an activity that is not finishing.
        shadow.clickMenuItem(android.R.id.home);
        org.junit.Assert.assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search: the view itself if it is a WebView, else the first match among a group's
     * children in child order, else null, which assertNotNull catches.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
