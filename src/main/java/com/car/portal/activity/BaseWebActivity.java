/*
 * Shows a page in a WebView. It picks a debug or a release host from the Application_debug
 * manifest meta-data flag and appends the token, locationType, carId and query_result intent
 * extras as query parameters. onCreate reads the extras before calling initView, which builds the
 * URL, so that order matters. Every link is loaded in the same WebView, and onDestroy detaches and
 * destroys the WebView.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityBaseWebBinding;
import com.car.portal.util.BaseUtil;

public class BaseWebActivity extends RetriveBaseactivity {
    private ActivityBaseWebBinding binding;
    String locationType;
    String carId;
    String query_result;
    String token;
    /**
     * Static, so a value read by one instance is seen by all instances. If reading the meta-data
     * fails, it keeps its previous value.
     */
    private static boolean isDebug = false;

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        /**
         * 判断是否是调试模式
         */
        try {
            // If the manifest has no meta-data, metaData is null; the exception is caught and
            // isDebug stays unchanged.
            isDebug = getApplication().getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("Application_debug");
        } catch (Exception e) {
            System.out.println(e.getMessage());
            BaseUtil.writeFile("MyApplication", e);
        }
        WebSettings webSettings = binding.webview.getSettings();
        if (webSettings == null) {
            return;
        }
        // JavaScript, DOM storage and the database are enabled for the page, while pages loaded
        // from file URLs are kept from reaching other files or origins.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString("");
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        if (isDebug) {
            // The extras are joined without encoding, so an extra that is absent shows up as the
            // text null.
            binding.webview.loadUrl("http://portal.example:8080/portalWeb/app/com_resuqeMap.action" + "?token=" + token + "&locationType="+locationType+"&carId="+carId+"&query_result="+query_result);
        } else {
            binding.webview.loadUrl("https://portal.example/portalWeb/app/com_resuqeMap.action" + "?token=" + token + "&locationType="+locationType+"&carId="+carId+"&query_result="+query_result);
        }
        binding.webview.setWebViewClient(new PageViewClient());
    }

    public class PageViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loading the URL here and returning true keeps every navigation inside this WebView
            // rather than handing it to another app.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        token = getIntent().getStringExtra("token");
        locationType = getIntent().getStringExtra("locationType");
        carId = getIntent().getStringExtra("carId");
        query_result = getIntent().getStringExtra("query_result");
        initView();
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        if (binding != null) {
            // The WebView is removed from its parent first because it should not be destroyed
            // while it is still attached.
            ViewParent parent = binding.webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webview);
            }

            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.clearView();
            binding.webview.removeAllViews();
            binding.webview.destroy();
        }
        binding = null;
        super.onDestroy();
    }
}
