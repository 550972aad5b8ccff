/*
 * Shows one web page in the app: the title bar carries the title and the page is the URL its
 * caller passes to start.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.view.BaseTitleView;

/**
 * Shows one web page under a title bar that is built in code. start puts the title and URL into
 * the intent, and onCreate reads them back; back presses step through the page history before
 * closing the screen.
 */
public class WebAty extends RetriveBaseactivity {
    private static final String TITLE = "title";
    private static final String URL = "url";

    private WebView webView;

    /**
     * Builds the intent with the title and URL extras that onCreate reads back. A non-Activity
     * context, such as the application, has no task to start into, so Android needs
     * FLAG_ACTIVITY_NEW_TASK there.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        BaseTitleView titleView = new BaseTitleView(this);
        titleView.setTitle(getIntent().getStringExtra(TITLE));
        root.addView(titleView);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 makes the web view take all the height left under the title bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra(URL);
        // Without a URL extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only closes the screen once there is no earlier
        // page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
