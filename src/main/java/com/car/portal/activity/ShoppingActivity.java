/*
 * Hosts the in-app shop, score and insurance web pages in a DWebView. onCreate picks the page from
 * the "pageType" extra and loads it from the MyHttpUtil image host, adding a time stamp and the
 * saved user's token and uid. A WebViewClient re-adds those credentials to every same-origin
 * navigation, and the page calls into native code through the "commodity" JavaScript object. Back
 * and the toolbar's up button walk the web history before closing. Payment results arrive as
 * EventBus events and are forwarded to the page's "payResult" handler, and onDestroy tears the web
 * view down and unregisters from the bus.
 */
package com.car.portal.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson2.JSONObject;
import com.car.portal.R;
import com.car.portal.databinding.ActivityShoppingBinding;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.User;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.CommodityUtil;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.EdgeToEdgeHelper;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import event.WxPayResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

public class ShoppingActivity extends AppCompatActivity {
    private static final String TAG = "ShoppingActivity";
    /**
     * Built while the activity is constructed, with this activity as its context, and handed to
     * CommodityUtil; onDestroy dismisses it and sets it to null.
     */
    private LoadingDialog loadingDialog = new LoadingDialog(this);
    private ActivityShoppingBinding binding;
    private DWebView webView;
    /**
     * Set by onCreate to true for shop and score pages and false for insurance pages;
     * onCreateOptionsMenu uses it to show or hide the first menu item.
     */
    private boolean isShoppingCart;

    private CommodityUtil commodity;
    /**
     * Registered in a field initializer because registration has to happen before the activity is
     * created; CommodityUtil receives it to launch screens. The pay-password screen's answer pays
     * the page's order from the balance.
     */
    private final ActivityResultLauncher launcher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == PasswordcheckActivity.BALANCE_PAY) {
                    commodity.balancePay(result.getData().getStringExtra("pwd"));
                }
            });
    /**
     * Appends token and uid from the saved user unless a parameter with that name already appears
     * anywhere in the URL. With no '?', both go after a new '?': "a.html" becomes
     * "a.html?token=T&uid=U", and "a.html?time=5" becomes "a.html?time=5&token=T&uid=U". The '='
     * test decides whether an '&' separator is needed, so a bare trailing '?' gets "token=T" and
     * then "&uid=U".
     */
    private String addUrlParams(String url) {
        User user = UserService.getUserService().getSavedUser();
        if (url.contains("?")) {
            if (!url.contains("token=")) {
                if (url.contains("=")) {
                    url = url + "&token=" + user.getToken();
                } else {
                    url = url + "token=" + user.getToken();
                }
            }

            if (!url.contains("uid=")) {
                if (url.contains("=")) {
                    url = url + "&uid=" + user.getUid();
                } else {
                    url = url + "uid=" + user.getUid();
                }
            }
        } else {
            url = url + "?token=" + user.getToken() + "&uid=" + user.getUid();
        }

        return url;
    }

    /**
     * True only when scheme and host match case-insensitively and the ports are equal; Uri.getPort
     * gives -1 when no port is written, so an explicit default port and an omitted one count as
     * different origins.
     */
    private static boolean isSameOrigin(Uri uri, String base) {
        if (uri == null || base == null) {
            return false;
        }
        Uri baseUri = Uri.parse(base);
        String baseHost = baseUri.getHost();
        String baseScheme = baseUri.getScheme();
        return baseHost != null && baseScheme != null
                && baseHost.equalsIgnoreCase(uri.getHost())
                && baseScheme.equalsIgnoreCase(uri.getScheme())
                && baseUri.getPort() == uri.getPort();
    }
    /**
     * 设置 Toolbar 操作标题栏
     */
    public void initTool(String title) {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // The navigation arrow goes through onBackPressed, so it walks web history just like the
        // hardware back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public void onBackPressed() {
        // Steps back through pages loaded in the web view first; the activity closes only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdgeHelper.apply(this, binding.getRoot());
        String pageType = getIntent().getStringExtra("pageType");
        // pageUrl is a path relative to the image host and is only read for the "shopping" page
        // type.
        String pageUrl = getIntent().getStringExtra("pageUrl");
        //商城主页
        webView = binding.spWebView;
        // Exposes CommodityUtil to page scripts under the name "commodity"; onDestroy removes the
        // same name.
        webView.addJavascriptObject(commodity = new CommodityUtil(this, launcher,loadingDialog), "commodity");
        WebSettings webSettings = webView.getSettings();
        // 启用 localStorage
        webSettings.setDomStorageEnabled(true);
        // 可选：启用数据库，用于支持 Web SQL 和 IndexedDB
        webSettings.setDatabaseEnabled(true);
        //关闭调试
        DWebView.setWebContentsDebuggingEnabled(false);
        MyHttpUtil util = new MyHttpUtil();
        //加载页面
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            // Navigations to other origins are handed to another app and never load in this web
            // view; same-origin ones are loaded again through loadUrl with token and uid appended.
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Uri requestUri = webResourceRequest.getUrl();
                if (!isSameOrigin(requestUri, util.getImgHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, requestUri));
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "no app for " + requestUri.getScheme());
                    }
                    return true;
                }
                String requestUrl = requestUri.toString();
                //拦截地址
                webView.loadUrl(addUrlParams(requestUrl));
                return true;
            }
        });
        // Appended to every page URL, so each visit requests a URL that differs from the last one.
        long nowTime = DateFomateUtil.getDateLong();
        if ("shopping".equals(pageType)) {
            isShoppingCart = true;
            initTool("福利精选");
            String shoppingUrl = util.getImgHost() + "commodity/shopping/main.html" + "?time=" + nowTime;
            if (pageUrl != null) {
                // Example: pageUrl "commodity/cart/main.html" becomes host +
                // "commodity/cart/main.html?time=N&token=T&uid=U"; addUrlParams runs before the
                // host is prefixed, so its '?' and '=' checks only see the path.
                webView.loadUrl(util.getImgHost() + addUrlParams(pageUrl + "?time=" + nowTime));
            } else {
                webView.loadUrl(shoppingUrl);
            }
        } else if ("driverHomeScore".equals(pageType)) {
            isShoppingCart = true;
            initTool("友友之家：评分");
            String shoppingUrl = util.getImgHost() + addUrlParams("commodity/score/main.html?time=" + nowTime);
            webView.loadUrl(shoppingUrl);
        } else if ("switch_insurance".equals(pageType)) {
            isShoppingCart = false;
            initTool("保险");
            // The insurance path comes from FunctionEnabledResp and gets the same time stamp and
            // credentials as the other pages.
            String insuranceUrl = util.getImgHost() + addUrlParams(FunctionEnabledResp.getInsuranceURL() + "?time=" + nowTime);
            webView.loadUrl(insuranceUrl);
        } else if ("switch_insurance_detail".equals(pageType)) {
            isShoppingCart = false;
            initTool("再次投保");
            int insuranceDetailsId = getIntent().getIntExtra("insuranceDetailsId", 0);
            long orderInsuranceId = getIntent().getLongExtra("orderInsuranceId", 0);
            int goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
            String type = getIntent().getStringExtra("type");
            // Reopens the insurance purchase page with again=1 and the identifiers taken from the
            // intent; a missing numeric extra becomes 0.
            webView.loadUrl(util.getImgHost() + addUrlParams(String.format("commodity/insurance/buy/main.html?time=%s&again=1&insuranceDetailsId=%s&orderInsuranceId=%s&goodsOrderId=%s&type=%s",nowTime,insuranceDetailsId,orderInsuranceId,goodsOrderId,type)));
        } else {
            // Any other or missing pageType shows a toast and closes the activity without loading
            // anything.
            ToastUtil.show("没有功能列表,返回");
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_store, menu);
        // Relies on onCreate having set isShoppingCart before the menu is built.
        menu.getItem(0).setVisible(isShoppingCart);
        return true;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The web view is detached from its parent before destroy is called on it.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeJavascriptInterface("commodity");
            webView.stopLoading();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        binding = null;
        // Passes this activity to CommodityUtil to unregister it from the event bus after the web
        // view has been released.
        CommodityUtil.unregisterEventBus(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow behaves like back: web history first, then the normal back handling.
        if (itemId == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else if (itemId == R.id.item_shopping) {
            // The cart opens as a new ShoppingActivity in "shopping" mode, and this one finishes,
            // so the cart replaces the current screen instead of stacking on it.
            Intent intent = new Intent(this, ShoppingActivity.class);
            intent.putExtra("pageType", "shopping");
            intent.putExtra("pageUrl","commodity/cart/main.html");
            startActivity(intent);
            finish();
        } else if (itemId == R.id.item_close) {
            finish();
        } else if (itemId == R.id.item_insurance_record) {
            startActivity(new Intent(this, InsuranceRecordActivity.class));
        }
        // Returns true for every item, including ids it does not handle.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * onWxSuccess
     * description 接收支付结果事件,必须以 @Subscribe 标注
     *
     * @param wxPayResultEvent WxPayResultEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWxSuccess(WxPayResultEvent wxPayResultEvent) {
        // Any non-null event is reported to the page as {"result":"0"}, and the handler's reply is
        // only logged. ThreadMode.POSTING runs this on whichever thread posted the event.
        if (wxPayResultEvent != null) {
            JSONObject json = new JSONObject();
            json.put("result", "0");
            if (webView != null) {
                webView.callHandler("payResult", new Object[]{json}, value -> {
                    Log.i(TAG, "我知道了");
                });
            }
        }
    }

}
