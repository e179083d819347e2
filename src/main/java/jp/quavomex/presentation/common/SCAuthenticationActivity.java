// Guess: the 2ch.sc sign-in screen that a post opens (no extras) when the server asks to register the device. It opens the
// 2ch.sc site the drawer opens (string 0x7f1300c0); DialogWebViewClient mode 0 keeps the page's cookies and offers to go back.
package jp.quavomex.presentation.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.common.DialogWebViewClient;
import app.menu.MenuHandler;
import app.shared.SCAuthenticationBinding;

public final class SCAuthenticationActivity extends AppCompatActivity {
    public SCAuthenticationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleView = new TextView(this);
        WebView webView = new WebView(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(titleView);
        column.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        CoordinatorLayout root = new CoordinatorLayout(this);
        root.addView(column);
        binding = new SCAuthenticationBinding(root, titleView);
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        addMenuProvider(new MenuHandler(4, this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DialogWebViewClient(0, this));
        webView.loadUrl(getString(0x7f1300c0));
    }
}
