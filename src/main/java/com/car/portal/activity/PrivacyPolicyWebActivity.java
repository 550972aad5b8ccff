/*
 * Shows one web page in a WebView, picked by the "pageType" intent extra. Each known type maps to
 * a fixed title and a page path under the image host, with a time query parameter added. Unknown
 * or missing types fall through to the about page. When a "down_link" extra is present, a button
 * queues that file through DownloadManager and keeps the returned id. The inner receiver,
 * registered just before queuing, matches completion broadcasts against that id and then offers
 * the file for sharing through a FileProvider uri. Back steps through WebView history first, and
 * onDestroy tears down the WebView and any receiver still registered.
 */
package com.car.portal.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.FileUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.io.File;

public class PrivacyPolicyWebActivity extends RetriveBaseactivity {
    private static final String TAG = "PrivacyPolicyWebActivity";
    /**
     * Created in onCreate and nulled in onDestroy; onBackPressed relies on it being set.
     */
    private WebView webView;
    /**
     * Relative path from the intent, used twice: appended to the user service host to form the
     * download URL, and used as the file name when locating the finished download.
     */
    private String down_link ;
    /**
     * Id returned by enqueue; the receiver compares each completion broadcast against it, so
     * downloads started elsewhere are ignored.
     */
    private long downLoadId;
    /**
     * Non-null only while registered; both the receiver and onDestroy unregister it and set it to
     * null, so the null checks keep it from being unregistered twice.
     */
    private DownloadCompleteReceiver completeReceiver;

    @Override
    public void onBackPressed() {
        // Pages visited inside the WebView are unwound one by one before the activity itself is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy_web);
        String pageType = getIntent().getStringExtra("pageType");
        String pageNamePath = getIntent().getStringExtra("pageNamePath");
        String title = getIntent().getStringExtra("title");
        down_link = getIntent().getStringExtra("down_link");

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txtDown = findViewById(R.id.txt_down);
        // Without a link the button keeps its layout visibility and has no click handler.
        if (!StringUtil.isNullOrEmpty(down_link)) {
            txtDown.setVisibility(View.VISIBLE);
            txtDown.setOnClickListener(v -> {
                //注册广播下载完成接收
                if (completeReceiver != null) {
                    unregisterReceiver(completeReceiver);
                }
                completeReceiver = new DownloadCompleteReceiver();
                // From API 33 the export flag is passed explicitly; older versions use the
                // overload without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);
                } else {
                    registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
                ToastUtil.show("开载下载……");
                // The receiver is registered before enqueueing, so the completion broadcast cannot
                // arrive before something is listening.
                downLoadPDF(this, UserService.getUserService().getHost() + down_link);
            });
        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((v) -> onBackPressed());
        // getSupportActionBar returns the toolbar here only because setSupportActionBar was just
        // called with it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webview);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // This client serves only the first page; once that page finishes, it replaces itself with
        // a plain WebViewClient.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 首页加载完毕后换回默认的WebViewClient
                view.setWebViewClient(new WebViewClient());
            }
        });

        MyHttpUtil httpUtil = new MyHttpUtil();
        // Appended as the "time" query parameter, so each request URL differs from earlier ones,
        // e.g. "<host>privacy/serviceagreement.html?time=<value>".
        long dateLong = DateFomateUtil.getDateLong();
        // Each branch sets a title, loads one page and returns, so the first matching type is the
        // only one handled.
        if ("service".equals(pageType)) {
            setTitle("服务协议");
            String url = httpUtil.getImgHost() + "privacy/serviceagreement.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("privacy".equals(pageType)) {
            setTitle("隐私政策");
            String url = httpUtil.getImgHost() + "privacy/Privacypolicy_Android.html?time=" + dateLong + "&lang=zh-CN";
            webView.loadUrl(url);
            return;
        }

        if ("integral".equals(pageType)) {
            setTitle("积分救援援助");
            String url = httpUtil.getImgHost() + "privacy/assistanceDesc.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("number".equals(pageType)) {
            setTitle("数字货币");
            // An extra query pair is added only when a name is configured; e.g. name "k" with the
            // flag on gives "<host>privacy/munberRMB.html?time=<value>&&k=1", and with it off
            // "...&&k=0".
            String key = FunctionEnabledResp.getCbdcDiscountName();
            String value = FunctionEnabledResp.isCbdcDiscount() ? "1" : "0";
            String url;
            if (!StringUtil.isNullOrEmpty(key)) {
                url = httpUtil.getImgHost() + "privacy/munberRMB.html?time=" + dateLong + "&&" + key + "=" + value;
            } else {
                url = httpUtil.getImgHost() + "privacy/munberRMB.html?time=" + dateLong;
            }
            webView.loadUrl(url);
            return;
        }

        if ("eliminate".equals(pageType)) {
            setTitle("注销协议");
            String url = httpUtil.getImgHost() + "privacy/userLogoutInfo.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("messageFAQ".equals(pageType)) {
            setTitle("订阅使用说明");
            String url = httpUtil.getImgHost() + "privacy/messageFAQBoss.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("insure".equals(pageType)) {
            setTitle("投保声明");
            String url = httpUtil.getImgHost() + "privacy/insure.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("serverMain".equals(pageType)) {
            setTitle("用户服务中心");
            String url = httpUtil.getImgHost() + "help/app/helper.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("agent_rule".equals(pageType)) {
            setTitle("推广奖励规则");
            String url = httpUtil.getImgHost() + "privacy/agentRule.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }
        if ("normal_sale_rule".equals(pageType)) {
            setTitle("推广奖励规则");
            String url = httpUtil.getImgHost() + "privacy/normalSaleRule.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        if ("setMeal_desc_10y".equals(pageType)) {
            setTitle("消费分红奖励");
            String url = httpUtil.getImgHost() + "help/app/setMeal10YBoss.html?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }

        // Returns without loading anything, so the WebView stays empty and no title is set here.
        if ("user_protocol".equals(pageType)) {
            return;
        }

        // The caller supplies both the title and the path under the host; e.g. pageNamePath
        // "a/b.html" gives "<host>a/b.html?time=<value>".
        if ("other".equals(pageType)) {
            setTitle(title);
            String url = String.format("%s%s?time=%s", httpUtil.getImgHost(), pageNamePath, dateLong);
            webView.loadUrl(url);
            return;
        }
        if ("dealDesc".equals(pageType)) {
            setTitle(title);
            String url = String.format("%shelp/app/dealDesc.html?time=%s", httpUtil.getImgHost(), dateLong);
            webView.loadUrl(url);
            return;
        }
        // The only branch that loads a page outside the image host; the time parameter is still
        // added.
        if ("about_icp".equals(pageType)) {
            setTitle(title);
            String url = "https://beian.miit.gov.cn?time=" + dateLong;
            webView.loadUrl(url);
            return;
        }


        // Reached for any pageType not matched above, including a null extra.
        setTitle("关于");
        String url = httpUtil.getImgHost() + "help/about.html?time=" + dateLong;
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu whose close item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.policy_web_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and emptied before destroy is called on it.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        //取消下载完成广播监听
        if (completeReceiver != null) {
            // Still registered only if the download never completed while the page was open;
            // otherwise the receiver has already removed itself.
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
        webView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Close finishes the activity outright, skipping the WebView history that back would walk;
        // every item, matched or not, is reported as handled.
        if (item.getItemId() == R.id.item_close) {
            finish();
        }

        return true;
    }

    /**
     * 下载PDF文件，用于保存保单
     *
     * @param pdfUrl 下载地址
     */
    private void downLoadPDF(Context context, String pdfUrl) {
        try {
            // pdfUrl is host plus down_link; any exception while building or queuing the request
            // is caught, and the URL is handed to an external viewer instead.
            Uri resource = Uri.parse(pdfUrl);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(resource);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);//指定下载网络
            // The destination is derived from down_link by FileUtil; the receiver later rebuilds
            // the file location from down_link as well.
            request.setDestinationUri(FileUtil.getDownloadUri(context, down_link));//指定下载路径
            request.allowScanningByMediaScanner();//设置是否允许系统媒体库扫描
            request.setVisibleInDownloadsUi(true);//设置下载可见
            request.setTitle("示例应用-电子保单");
            request.setDescription("PDF下载");
            request.setMimeType("application/pdf");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // enqueue returns at once with an id; completion is reported later only through the
            // broadcast the receiver listens for.
            downLoadId = downloadManager.enqueue(request);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            /**
             * 下载失败时交给浏览器打开pdf
             */
            Uri uri = Uri.parse(pdfUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The view intent goes to whichever installed app handles the URL.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Declared as an inner class so it can read downLoadId and down_link and start activities and
     * unregister through the enclosing activity.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 只处理本页面发起的下载
            long longExtra = intent.getLongExtra("extra_download_id", -1);
            if (downLoadId == longExtra) {
                String path_name = down_link;
                String state = Environment.getExternalStorageState();
                File parentFile = null;
                // The file is looked up in an app-named folder under the external cache dir when
                // storage is mounted, otherwise in the app's files dir.
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    parentFile = new File(BaseUtil.getExternalCacheDir(), FileUtil.getAppName(context));
                } else {
                    parentFile = CarApplication.getInstance().getFilesDir();
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND);// 启动分享发送的属性
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 分享的是内容uri，所以要加上这个标志给第三方操作内容的权限
                // The authority is the package name plus ".fileprovider". FileProvider throws if
                // no provider with that authority covers a path containing parentFile.
                Uri contentUri = FileProvider.getUriForFile(PrivacyPolicyWebActivity.this, getPackageName() + ".fileprovider", new File(parentFile, path_name));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri); // 分享的内容uri
                shareIntent.setDataAndType(contentUri, "application/pdf");
                startActivity(shareIntent);

                //做完后移除广播监听
                if (completeReceiver != null) {
                    unregisterReceiver(completeReceiver);
                    completeReceiver = null;
                }
                ToastUtil.show("完成下载");
            }
        }
    }
}
