/*
 * Hosts a web page in a DWebView and lets the page's scripts ask the native side for camera photos
 * of documents and vehicles. onCreate loads the page only when the launching intent's pageType is
 * "more"; otherwise it closes. A script call on the "etcPhoto" object stores the script's
 * CompletionHandler and an output file location in shared fields, then starts CameraActivity with
 * a request code. onActivityResult turns that code into a CaptureHandler message, and the handler
 * reads the saved file, encodes it as base64 and completes the stored callback with a JSON
 * BaseEntity. Only one capture can be pending at a time, because each new call overwrites those
 * fields.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.util.Base64Util;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.List;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 *点击更多
 */
public class MoreWebActivity extends RetriveBaseactivity {
    /**
     * Bridge-capable web view, set in onCreate and nulled in onDestroy after it is destroyed.
     */
    private DWebView webView;
    /**
     * Page title that the progress callback in initWebview restores once loading reaches 100%.
     */
    private String title;
    /**
     * Output file of the capture in progress. Each bridge method sets it just before
     * CameraActivity starts, and CaptureHandler reads it when the result arrives; a new request
     * replaces it.
     */
    private Uri uri_filePath;
    /**
     * Created before the page loads, so results routed from onActivityResult always have a
     * handler; removed and nulled in onDestroy.
     */
    private CaptureHandler myhandler;
    /**
     * Script callback of the most recent bridge call. CaptureHandler completes it with the JSON
     * result, and a second call made before the first result arrives replaces it.
     */
    private CompletionHandler completionHandler;
    /**
     * Request codes passed to startActivityForResult; onActivityResult maps each one to a handler
     * message from 1 to 5.
     */
    private static final int REQUEST_CODE_MAIN = 1001, REQUEST_CODE_IDCARD = 1002,
            REQUEST_CODE_HEAD = 1003,
            REQUEST_CODE_DRIVER = 1004,
            REQUEST_CODE_DRIVING = 1005,
            CARD_CODE = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);
        // Selects which page to load. Any value other than "more", including a missing extra
        // (null), ends the activity after a toast.
        String pageType = getIntent().getStringExtra("pageType");
        myhandler = new CaptureHandler(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation arrow goes through onBackPressed, so it steps back in web history before
        // leaving the activity.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview);
        // Scripts reach the CaptureUtil methods under the "etcPhoto" namespace. Registration
        // happens before loadUrl, so the page can call them as soon as it runs.
        webView.addJavascriptObject(new CaptureUtil(), "etcPhoto");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // An empty client keeps link navigation inside this web view instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient() {
        });
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        Long aLong = DateFomateUtil.getDateLong();
        if ("more".equals(pageType)) {
            title = "更多……";
            setTitle("更多……");
            //带时间戳
            String url = myHttpUtil.getImgHost() + "moreBoss/moreBossMain.html?time=" + aLong;
            webView.loadUrl(url);
        } else {
            ToastUtil.show("没有功能列表,返回");
            // Finishes without loading anything, so no bridge method can be called on this path.
            finish();
        }
    }

    /**
     * 初始化webview
     */
    private void initWebview(String url) {
        // Sets up a web view for pages that need location. Geolocation data is stored in a private
        // "database" directory, caching is off so every load goes to the network, and a chrome
        // client grants location prompts and shows load progress in the title.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //　定位需要用到的
        webSettings.setGeolocationEnabled(true);
        String dir = this.getApplicationContext().getDir("database", CarApplication.getInstance().MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // 设置允许使用地理位置信息
                callback.invoke(origin, true, false);
                // The prompt is answered before the superclass call. Location is allowed for the
                // requesting origin, and the false flag means the grant is not retained, so the
                // page asks again next time.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // While loading, the title reads like "加载中……42%"; at 100 the stored title replaces
                // the progress text.
                if (newProgress == 100) {
                    // 网页加载完毕
                    setTitle(title);
                } else {
                    // 加载中
                    setTitle("加载中……" + newProgress + "%");
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.policy_web_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the whole activity regardless of web history, unlike back. Every item reports
        // itself as handled by returning true.
        if (item.getItemId() == R.id.item_close) {
            finish();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each known request code becomes handler message 1–5 regardless of resultCode. Whether
        // the user cancelled is decided later, from whether the output file yields any base64.
        // Unknown codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_MAIN:
                myhandler.sendEmptyMessage(1);
                break;
            case REQUEST_CODE_IDCARD:
                myhandler.sendEmptyMessage(2);
                break;
            case REQUEST_CODE_HEAD:
                myhandler.sendEmptyMessage(3);
                break;
            case REQUEST_CODE_DRIVER:
                myhandler.sendEmptyMessage(4);
                break;
            case REQUEST_CODE_DRIVING:
                myhandler.sendEmptyMessage(5);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's history and leaves the activity only from its first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent before destroy. Then loading is stopped and
            // script access is turned off, so no page code or bridge call runs during teardown.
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
            webView = null;
        }
        super.onDestroy();
        // Dropping pending messages stops a late capture result from being handled after teardown.
        // removeCallbacksAndMessages(null) clears message 1 as well as every other message.
        if (myhandler != null) {
            myhandler.removeMessages(1);
            myhandler.removeCallbacksAndMessages(null);
            myhandler = null;
        }
    }

    /**
     * Shape of the JSON argument that the bridge methods parse with Gson. type selects which
     * variant of a document CameraActivity is told to capture.
     */
    public class CaptureRequest {

        private String token;
        private int type;

        public String getToken() {
            return token;
        }

        public int getType() {
            return type;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a finished
     * activity in memory. Messages that arrive after the activity has been collected are dropped.
     */
    public static class CaptureHandler extends Handler {
        WeakReference<MoreWebActivity> weakReference;

        public CaptureHandler(MoreWebActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MoreWebActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // Messages 1–5 are handled alike; the request code only chose which camera mode was
            // launched.
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // After the activity is recreated, neither the file location nor the script
                    // callback of the earlier call exists, so the result cannot be delivered.
                    if (activity.uri_filePath == null || activity.completionHandler == null) {
                        break;
                    }
                    String filePath = activity.uri_filePath.getPath();
                    // If the camera wrote nothing, base64 is empty, so the result is -1 with
                    // "用户取消". A readable image gives result 0 with "成功". Data carries the base64
                    // string in both cases.
                    String base64 = Base64Util.imgToBase64String(filePath);
                    BaseEntity<String> baseEntity = new BaseEntity<>();
                    if (StringUtil.isNullOrEmpty(base64)) {
                        baseEntity.setMessage("用户取消");
                        baseEntity.setResult(-1);
                    } else {
                        baseEntity.setMessage("成功");
                        baseEntity.setResult(0);
                    }
                    baseEntity.setData(base64);
                    // The entity is serialized to a JSON string and passed back to the script that
                    // made the call.
                    activity.completionHandler.complete(GsonUtils.toJson(baseEntity));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Methods exposed to page scripts. Each one stores the script's CompletionHandler and checks
     * the permission group from PermissionUtil.permissionTeamCSR. If the group is held, it at once
     * creates the output location and starts CameraActivity; otherwise it asks for the permissions
     * and runs the same steps in onGranted. On denial only a toast is shown, so the user must
     * grant the permissions and retry.
     */
    public class CaptureUtil {

        //身份证
        @JavascriptInterface
        public void callCaptureIdCard(Object args, CompletionHandler completionHandler) {
            // Stored before the permission check, so the result can be delivered whether the
            // camera starts now or after the permission prompt.
            MoreWebActivity.this.completionHandler = completionHandler;
            if (XXPermissions.isGranted(MoreWebActivity.this, PermissionUtil.permissionTeamCSR())) {
                uri_filePath = getImageCropUri();
                // args is read as JSON into CaptureRequest. Type 0 asks for the front of the ID
                // card and 1 for the back; any other value leaves contentType unset.
                CaptureRequest captureRequest = GsonUtils.fromJson(args.toString(), new TypeToken<CaptureRequest>() {
                }.getType());
                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                if (captureRequest.getType() == 0) {
                    intent.putExtra("contentType", "IDCardFront");
                } else if (captureRequest.getType() == 1) {
                    intent.putExtra("contentType", "IDCardBack");
                }
                // REQUEST_CODE_IDCARD routes the result to handler message 2.
                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_IDCARD);
            } else {
                XXPermissions.with(MoreWebActivity.this)
                        .permission(PermissionUtil.permissionTeamCSR())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                ToastUtil.show("获取权限失败，请自行打开，再次操作");
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Repeats the steps of the granted branch, run only after the user
                                // accepts the prompt.
                                uri_filePath = getImageCropUri();
                                CaptureRequest captureRequest = GsonUtils.fromJson(args.toString(), new TypeToken<CaptureRequest>() {
                                }.getType());
                                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                                intent.putExtra("outputFilePath", uri_filePath.getPath());
                                if (captureRequest.getType() == 0) {
                                    intent.putExtra("contentType", "IDCardFront");
                                } else if (captureRequest.getType() == 1) {
                                    intent.putExtra("contentType", "IDCardBack");
                                }
                                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_IDCARD);
                            }
                        });
            }

        }

        //道路运输证
        @JavascriptInterface
        public void callCaptureDriver(Object args, CompletionHandler completionHandler) {
            MoreWebActivity.this.completionHandler = completionHandler;
            // The raw arguments are logged before parsing.
            LogUtils.i("参数：", args.toString());
            if (XXPermissions.isGranted(MoreWebActivity.this, PermissionUtil.permissionTeamCSR())) {
                uri_filePath = getImageCropUri();
                CaptureRequest captureRequest = GsonUtils.fromJson(args.toString(), new TypeToken<CaptureRequest>() {
                }.getType());
                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                // Type 0 requests the "lincense" mode and 1 the "operationBack" mode; other types
                // send no contentType. The result returns as handler message 4.
                if (captureRequest.getType() == 0) {
                    intent.putExtra("contentType", "lincense");
                } else if (captureRequest.getType() == 1) {
                    intent.putExtra("contentType", "operationBack");
                }
                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_DRIVER);
            } else {
                XXPermissions.with(MoreWebActivity.this)
                        .permission(PermissionUtil.permissionTeamCSR())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                ToastUtil.show("获取权限失败，请自行打开，再次操作");
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                uri_filePath = getImageCropUri();
                                CaptureRequest captureRequest = GsonUtils.fromJson(args.toString(), new TypeToken<CaptureRequest>() {
                                }.getType());
                                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                                intent.putExtra("outputFilePath", uri_filePath.getPath());
                                if (captureRequest.getType() == 0) {
                                    intent.putExtra("contentType", "lincense");
                                } else if (captureRequest.getType() == 1) {
                                    intent.putExtra("contentType", "operationBack");
                                }
                                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_DRIVER);
                            }
                        });
            }

        }

        @JavascriptInterface
        public void callCaptureDriving(Object args, CompletionHandler completionHandler) {
            MoreWebActivity.this.completionHandler = completionHandler;
            LogUtils.i("参数：", args.toString());
            // Takes no options from args: it always asks CameraActivity for "car_no" and returns
            // through REQUEST_CODE_DRIVING, handler message 5.
            if (XXPermissions.isGranted(MoreWebActivity.this, PermissionUtil.permissionTeamCSR())) {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("contentType", "car_no");
                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_DRIVING);
            } else {
                XXPermissions.with(MoreWebActivity.this)
                        .permission(PermissionUtil.permissionTeamCSR())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                ToastUtil.show("获取权限失败，请自行打开，再次操作");
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                uri_filePath = getImageCropUri();
                                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                                intent.putExtra("outputFilePath", uri_filePath.getPath());
                                intent.putExtra("contentType", "car_no");
                                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_DRIVING);
                            }
                        });
            }

        }

        //车辆图片
        @JavascriptInterface
        public void callCaptureCarHead(Object args, CompletionHandler completionHandler) {
            MoreWebActivity.this.completionHandler = completionHandler;
            // Always uses the "general" camera mode with REQUEST_CODE_HEAD, handler message 3;
            // args is not read.
            if (XXPermissions.isGranted(MoreWebActivity.this, PermissionUtil.permissionTeamCSR())) {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("contentType", "general");
                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_HEAD);
            } else {
                XXPermissions.with(MoreWebActivity.this)
                        .permission(PermissionUtil.permissionTeamCSR())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                ToastUtil.show("获取权限失败，请自行打开，再次操作");
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                uri_filePath = getImageCropUri();
                                Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
                                intent.putExtra("outputFilePath", uri_filePath.getPath());
                                intent.putExtra("contentType", "general");
                                MoreWebActivity.this.startActivityForResult(intent, REQUEST_CODE_HEAD);
                            }
                        });
            }

        }
    }
}
