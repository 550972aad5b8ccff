/*
 * Shows an insurance policy PDF inside a WebView and lets the user download it from the toolbar
 * menu. onCreate reads the PDF address, car number and policy number from the launching Intent. It
 * turns a relative address into a full one using the user service host, then loads the bundled
 * pdf.html page with that address as its query string. A progress dialog follows the page load
 * through showWaiting, driven by the chrome client's progress callbacks. The download item passes
 * the same resolved address to sharePdf, and onDestroy tears down the WebView and unregisters the
 * download receiver.
 */
package com.car.portal.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.activity.reviecer.CompleteReceiver;
import com.car.portal.databinding.ActivityElectronicInsureBinding;
import com.car.portal.service.UserService;
import com.car.portal.util.DownLoadUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.UrlUtils;
import com.google.android.material.snackbar.Snackbar;

public class ElectronicInsuranceActivity extends RetriveBaseactivity {

    private static final String TAG = "ElectronicInsuranceActivity";
    private String url = "";
    /**
     * Both come from the carId and insurance_number extras and together form the downloaded file
     * name.
     */
    private String carNo , insurance_number;
    /**
     * Created by the first sharePdf call and reused after that; a non-null value means onDestroy
     * has a receiver to unregister.
     */
    private CompleteReceiver completeReceiver;
    private ActivityElectronicInsureBinding binding;
    private boolean isWebViewloadError = false;
    private ProgressDialog mProgressDialog;
    MaterialDialog dialog;
    private long downLoadId;  //下载任务
    String subPath;

    /**
     * The parameter shadows the url field, so the download uses the already resolved address
     * passed in. The file name is carNo_insurance_number.pdf, so carNo A123 and insurance_number
     * P9 give A123_P9.pdf. The receiver is given both the returned download id and that name.
     */
    private void sharePdf(String url) {
        if(completeReceiver == null){
            completeReceiver = new CompleteReceiver(this);
        }
        try {
            // Android 13 added the registerReceiver overload with an export flag;
            // RECEIVER_EXPORTED lets the receiver get the DownloadManager broadcast, which is sent
            // from outside the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
            } else {
                this.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }catch (IllegalArgumentException e){           // 避免重复注册
            LogUtils.e(TAG, "Receiver already registered", e);
        }
        ToastUtil.show("开始下载...");
        // 获取当前下载任务id
        downLoadId = DownLoadUtil.downLoadPDF(this, url, String.format("%s_%s.pdf", carNo, insurance_number));
        completeReceiver.setDownLoadId(downLoadId);
        completeReceiver.setTargetFileName(String.format("%s_%s.pdf", carNo, insurance_number));
    }




    //显示对话框
    private void showWaiting(boolean waiting,int progress){
        if (waiting == true && progress == 0){
            dialog = new  MaterialDialog.Builder(this).content("请稍后...").progress(false,100).show();
        }else if (waiting ==true && progress > 0){
            dialog.setProgress(progress);
        }else if (dialog != null &&progress == 100 ){
            dialog.dismiss();
        }
    }

    //初始化HeadBar
    public void initTitle(String title) {
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityElectronicInsureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        String title = getIntent().getStringExtra("title");
        initTitle(title);

        url = getIntent().getStringExtra("pdf_url");
        insurance_number = getIntent().getStringExtra("insurance_number");
        carNo =getIntent().getStringExtra("carId");

        subPath = "HMC_"+insurance_number +".pdf";

        binding.wvInsurePdf.getSettings().setSupportZoom(true);
        binding.wvInsurePdf.getSettings().setBuiltInZoomControls(true);
        binding.wvInsurePdf.getSettings().setDisplayZoomControls(true);
        binding.wvInsurePdf.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.wvInsurePdf.getSettings().setJavaScriptEnabled(true);

        // finish() does not end onCreate, so the WebView clients below are still set when the
        // address is missing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("URL 参数错误，打开失败");
            finish();
        } else {
            Snackbar.make(binding.wvInsurePdf,"两指张合放大查看，右上角可分享下载",Snackbar.LENGTH_LONG).show();
            // Absolute http(s) addresses go to the viewer unchanged. Anything else is treated as a
            // path on the user service host, so files/p.pdf becomes combineHostAndPath(host,
            // files/p.pdf) placed after pdf.html?.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                String Url = "file:///android_asset/pdf.html?" + url;
                binding.wvInsurePdf.loadUrl(Url);
            } else {
                String host = UserService.getUserService().getHost();
                String path = url;
                String fullUrl = UrlUtils.combineHostAndPath(host, path);
                String Url = "file:///android_asset/pdf.html?" + fullUrl;
                binding.wvInsurePdf.loadUrl(Url);
            }
            // Builds the dialog at progress 0, so later progress callbacks have one to update.
            showWaiting(true, 0);
        }

        binding.wvInsurePdf.setWebViewClient(new    WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // With waiting false and progress 0 this call matches no branch of showWaiting;
                // the dialog is dismissed by the progress callback at 100.
                showWaiting(false,0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                binding.wvInsurePdf.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                // 证书无效时不继续加载
                handler.cancel();
                isWebViewloadError = true;
            }
        });

        binding.wvInsurePdf.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A value of 100 dismisses the dialog. Any other value goes to the waiting
                // branches, where 0 would build a new dialog.
                if (newProgress == 100) {
                    showWaiting(false,newProgress);
                } else {
                    showWaiting(true, newProgress);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_insurance_download, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // WebView.destroy() expects the view to be out of the hierarchy, so the WebView is
        // detached first. Loading is stopped and JavaScript turned off before destroying it.
        ViewParent parent = binding.wvInsurePdf.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(binding.wvInsurePdf);
        }
        binding.wvInsurePdf.stopLoading();
        binding.wvInsurePdf.getSettings().setJavaScriptEnabled(false);
        binding.wvInsurePdf.clearHistory();
        binding.wvInsurePdf.clearView();
        binding.wvInsurePdf.removeAllViews();
        binding.wvInsurePdf.destroy();
        super.onDestroy();
        // The receiver exists only after a download was started through sharePdf; clearing the
        // field prevents a second unregister.
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        // Returns true for every item, so each menu event counts as handled.
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.insurance_download) {
            // An empty address does nothing; otherwise the address is resolved the same way as in
            // onCreate before the download starts.
            if (!StringUtil.isNullOrEmpty(url)){
                if (url.startsWith("http://") || url.startsWith("https://")){
                    sharePdf(url);
                }else {
                    String host = UserService.getUserService().getHost();
                    String path = url;
                    String fullUrl = UrlUtils.combineHostAndPath(host, path);
                    sharePdf(fullUrl);
                }
            }
        }
        return true;
    }


}
