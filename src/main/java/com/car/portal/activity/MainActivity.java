/*
 * Hosts the four-tab home screen and drives startup work. onPostCreate creates the static
 * MainHandler, starts SDK init with InitSdkCallBack and builds the tab pager; that callback posts
 * message 3, which sets up the map, face, IM and push listeners and calls checkDBVersion, which
 * may download and swap the city database. Each time runOne is armed, onResume uploads app info
 * and re-runs SDK init, so HandlerStartCallBack posts CDBC_OPEN, stepping the handler through
 * SHOW_GUIDE and SUBSC_PATH a second apart until the notice popover shows and runOne is re-armed.
 * Shared state lives in MMKV keys and in static fields the callback classes reach.
 */
package com.car.portal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.MainBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.IndexNoticeDialog;
import com.car.portal.entity.Address;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CompanyStatus;
import com.car.portal.entity.DBVersionEntity;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.GoodsTypes;
import com.car.portal.entity.IndexNoticeInfo;
import com.car.portal.entity.MIMCConversationEntity;
import com.car.portal.entity.MessageEntity;
import com.car.portal.entity.MyJsonReturn;
import com.car.portal.entity.MyTypes;
import com.car.portal.entity.NotifyBizTyeEnum;
import com.car.portal.entity.User;
import com.car.portal.fragment.CallLogFragment;
import com.car.portal.fragment.DriverPersonFragment;
import com.car.portal.fragment.GoodInfoFragment;
import com.car.portal.fragment.GoodsResourcesFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.mimc.common.IMUserManager;
import com.car.portal.mimc.ui.ConversationActivity;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.FaceUtil;
import com.car.portal.util.FileUtil;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.MD5Util;
import com.car.portal.util.MyDBUtil;
import com.car.portal.util.PushMessageUtilNew;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.TabItemView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.beltatix.baidumap.sdk.AppContext;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.applinking.AGConnectAppLinking;
import com.mob.pushsdk.MobPush;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.xiaomi.mimc.common.MIMCConstant;
import com.yzq.zxinglibrary.android.CaptureActivity;

import immessage.ImChatMessage;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Listens to its own pager to keep tab icons, toolbar and app bar in step with the visible page,
 * and to IM messages to light the unread dot on the conversation menu item.
 */
@SuppressLint("NewApi")
public class MainActivity extends RetriveBaseactivity implements ViewPager.OnPageChangeListener, IMUserManager.MessageListener {
    public final static int DEFINED_CODE = 222;
    private static final String TAG = "MainActivity";
    /**
     * Request code for the QR scanner started from the popup menu; onActivityResult only parses a
     * scan result carrying this code.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Handler message codes: CDBC_OPEN, SHOW_GUIDE and SUBSC_PATH are handled in that order, each
     * posting the next after one second, while INIT_DELAY is posted by InitSdkCallBack as the
     * literal 3, so its value must stay 3.
     */
    private final static int CDBC_OPEN = 1;//数字货币
    private final static int SUBSC_PATH = 2;
    private final static int INIT_DELAY = 3;
    private final static int SHOW_GUIDE = 4;
    /**
     * The live city database, the download target that DownDb also writes to by literal path, and
     * the backup taken before the swap; all three sit in the app's own databases directory.
     */
    private static final String city_db_path = "/data/data/com.car.portal/databases/city.db";
    private static final String city_db_temp = "/data/data/com.car.portal/databases/city_temp.db";
    private static final String city_db_back = "/data/data/com.car.portal/databases/city_back.db";
    /**
     * Static so InitSdkCallBack and MainHandler itself can post to it; replaced in every
     * onPostCreate and emptied of messages in onDestroy.
     */
    static MainHandler myhandler;
    /**
     * Weak so finishActivity can close the latest instance from elsewhere without keeping a
     * destroyed activity in memory.
     */
    private static WeakReference<MainActivity> sActivityRef;
    /**
     * 检查新版本的更新
     */
    private static final int CHECK_UPDATE = 5;
    private static final int CHECK_UPDATE_USER = 6;
    private static boolean isRunMyThread = false;
    /**
     * Last value read from the cbdcC key, used to cap the digital currency prompt below 20
     * showings.
     */
    private static int cbdcDialgCount;
    /**
     * Scratch message shared by the handler chain and InitSdkCallBack; each poster obtains a fresh
     * Message before sending, so the field only holds the last one sent.
     */
    static Message msg;
    /**
     * Time of the last back press that showed the quit toast; a second press within 2000 ms moves
     * the task to the background.
     */
    private long exitTime = 0;
    /**
     * Tab fragments in page order: 0 goods info, 1 call log, 2 goods resources, 3 personal; the
     * same index selects titles, icons and tabIndicator entries.
     */
    private final List<Fragment> tabs = new ArrayList<>(4);
    private final List<String> mTags = new ArrayList<>(4);
    private final String[] titles = new String[4];
    /**
     * Unchecked and checked icons per tab index, applied by initTabIndicator and onPageSelected.
     */
    private final int[] un_res = {R.drawable.chat, R.mipmap.call_nor, R.drawable.find, R.drawable.personal};
    private final int[] ck_res = {R.drawable.chat_check, R.mipmap.call_pre, R.drawable.find_check, R.drawable.personal_check};
    private final List<TabItemView> tabIndicator = new ArrayList<>();
    private MainBinding binding;
    private int currentPage = 0;
    private boolean isOnDownDb = false;
    /**
     * Arms the startup work in onResume; cleared there when that work starts and set again by the
     * SUBSC_PATH handler step, so the chain cannot start again while it is still running.
     */
    private volatile boolean runOne = true;
    /**
     * Dialogs created by ReferrerCallBack and ScanQrCodeCallBack; kept here so onDestroy can
     * dismiss whichever are open.
     */
    MaterialDialog queryFaileDialog, queryFaileDialog2, queryDialog, qrCodeDialog;
    private PopupMenu popupMenu;
    private Toolbar toolbar;
    private IndexNoticeDialog indexNoticeDialog;
    private View.OnClickListener tabIndicaterClick;
    private BadgeActionProvider mActionProvider;
    /**
     * Elevation of the toolbar's parent read in onCreate, restored by updateAppbarBackground on
     * tabs 0 and 3 after tabs 1 and 2 zero it.
     */
    private float appbarDefaultElevation;
    private View appbarView;
    User user;
    /**
     * Server city database version and download path written by the checkDBVersion callback;
     * showDownDBDialog downloads from db_sub_url and stores version as DB_VERSION only after the
     * MD5 check passes.
     */
    private int version;
    private String db_sub_url;

    /**
     * Downloads db_path from the download host into the temp city database file with resume
     * enabled, showing progressDialog from start to finish. Success is reported through
     * onDownloadSucceed, and both error and cancellation through onDownloadError. The context
     * argument is not read.
     */
    public static void DownDb(Context activity, String db_path, ProgressDialog progressDialog,
                              DownloadDBCallBack retDownloadDB) {
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        final String url = myHttpUtil.getDownHost() + db_path;

        RequestParams requestParams = new RequestParams(url);
        requestParams.setAutoResume(true);//断点下载
        requestParams.setAutoRename(false);//不自动重命名下载文件

        // Must match city_db_temp, which showDownDBDialog hashes and copies after success.
        requestParams.setSaveFilePath("/data/data/com.car.portal/databases/city_temp.db");//文件路径
        requestParams.setExecutor(new PriorityExecutor(2, true));//自定义线程池
        requestParams.setCancelFast(false);//是否可以被立即停止.
        //回调
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.i("tag", "下载成功的时候执行" + Thread.currentThread().getName());
                retDownloadDB.onDownloadSucceed();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("tag", "onError: 失败" + ex.toString());
                retDownloadDB.onDownloadError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i("tag", "取消" + cex.toString());
                retDownloadDB.onDownloadError();
            }

            @Override
            public void onFinished() {
                Log.i("tag", "完成,每次取消下载也会执行该方法" + Thread.currentThread().getName());
                // Dismisses the dialog after success, error and cancellation alike.
                progressDialog.dismiss();
            }

            @Override
            public void onWaiting() {
                Log.i("tag", "等待,在onStarted方法之前执行" + Thread.currentThread().getName());
            }

            @Override
            public void onStarted() {
                Log.i("tag", "开始下载的时候执行" + Thread.currentThread().getName());
                progressDialog.show();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                if (isDownloading) {
                    // Percent done, e.g. 512 of 2048 bytes gives 512 * 100 / 2048 = 25; the
                    // multiply is done in long before the int cast.
                    progressDialog.setProgress((int) ((current * 100) / total));
                    Log.i("tag", "下载中,会不断的进行回调:" + Thread.currentThread().getName());
                }
            }
        });
    }

    /**
     * Finishes the most recent MainActivity if it is still reachable; does nothing once it has
     * been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) sActivityRef.get().finish();
    }

    /**
     * Binds the given phone and uid as the current user's inviter on the server; on result 1 the
     * phone is written into the in-memory user, which is saved again as JSON under the MMKV key
     * user. Every reply's message is shown as a toast.
     */
    final void bindInvtier(String Phone, int uID) {
        String url = new MyHttpUtil().getUrl(R.string.url_bindbyphone);
        Map<String, String> p = new HashMap<>();
        p.put("invtierPhone", Phone);
        p.put("invtierUid", uID + "");
        MyCallBack<BaseEntity<String>> cb =
                new MyCallBack<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> result) {
                        ToastUtil.show(result.getMessage() + "");
                        if (result.getResult() == 1) {
                            user.setInvtier(Phone);
                            String userstr = GsonUtils.toJson(user);
                            MMKV.defaultMMKV().putString("user", userstr);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtil.show(ex.toString());
                    }
                };
        MyXUtil.Post(url, p, cb);
    }

    /**
     * 定期重新初始化推送通道；推送未初始化过时也进行初始化
     */
    final void checkPushChannel() {
        //6天检测一次（调试时1分钟）
        long lastCheckTime = MMKV.defaultMMKV().getLong("CHECK_PUSH_CHANNCEL_time", 0L);
        long now = System.currentTimeMillis();
        // Re-init interval: 1000 * 3600 * 12 * 12 = 518,400,000 ms, which is 6 days, or one minute
        // in debug builds.
        long delay = (CarApplication.isDebug() ? 60 * 1000 : 1000 * 3600 * 12 * 12L);
        // The time is stored before initPush runs, so the next forced re-init comes one full
        // interval later whatever initPush does; inside the interval, init runs only while
        // is_init_push is false.
        if (now - lastCheckTime > (delay)) {
            MMKV.defaultMMKV().putLong("CHECK_PUSH_CHANNCEL_time", now);
            PushMessageUtilNew.initPush();
        } else {
            boolean is_init_push = MMKV.defaultMMKV().getBoolean("is_init_push", false);
            if (!is_init_push) PushMessageUtilNew.initPush();
        }
    }

    /**
     * Starts the CDBC_OPEN, SHOW_GUIDE, SUBSC_PATH chain one second from now; myhandler must
     * already exist, and onPostCreate creates it before onResume can trigger this.
     */
    final void doHander() {
        Message message = Message.obtain();
        message.what = CDBC_OPEN;
        myhandler.sendMessageDelayed(message, 1000);

    }

    /**
     * Minimum gap between digital currency prompts: 24 * 3600 * 1000 = 86,400,000 ms, cut to five
     * minutes in debug builds.
     */
    private long get24HourMillTime() {
        long DAY = 24 * 3600 * 1000L;
        if (AppUtils.isAppDebug()) {
            DAY = 5 * 60 * 1000;
        }
        return DAY;
    }

    /**
     * Fetches all channel-1 ads and caches the list as JSON under ads_json; nothing is stored
     * unless the request succeeds.
     */
    private void httpAdResource() {
        Map<String, Object> pp = new HashMap<>(4);
        pp.put("max", 0);
        pp.put("channel", "1");
        UserService.getUserService().findAdAll(pp, new HttpCallBack(this) {

            @Override
            public void onSuccess(Object... result) {
                List adList = (List) result[0];
                String json = GsonUtils.toJson(adList);
                MMKV.defaultMMKV().putString("ads_json", json);
            }
        });
    }

    /**
     * 切换到闪屏界面
     */
    long adTime = 0;

    /**
     * Refreshes the ad cache and shows the splash screen again when more than 60,000 ms have
     * passed since the last fetch; the first call only fetches and records the time, without
     * showing the splash. adTime lives on the instance, so a new activity starts over.
     */
    private void switchSplash() {
        //两次启动，时间间隔大于1分钟
        if (adTime == 0) {
            httpAdResource();
            adTime = System.currentTimeMillis();
        } else {
            long duration = System.currentTimeMillis() - adTime;
            if (duration > 60000) {
                httpAdResource();
                adTime = System.currentTimeMillis();
                startActivity(new Intent(this, SplashActivity.class));
            }
        }

    }

    /**
     * Fills titles and tabs in page order, wires the shared tab click listener, then attaches the
     * adapter and shows page 0; initTabIndicator must run after titles and tabIndicaterClick are
     * set, since it copies both into the tab views.
     */
    private void initTabFragment() {
        /* 初始化标签和Fragment */
        titles[0] = getResources().getString(R.string.tab_home);
        titles[1] = "动态";
        titles[2] = "货源";
        titles[3] = getResources().getString(R.string.tab_person);
        GoodInfoFragment goodInfoFragmentn = new GoodInfoFragment();
        tabs.add(goodInfoFragmentn);

        CallLogFragment callLogFragment = new CallLogFragment();
        tabs.add(callLogFragment);

        GoodsResourcesFragment goodsResourcesFragment = new GoodsResourcesFragment();
        tabs.add(goodsResourcesFragment);

        DriverPersonFragment driverPersonFragment = new DriverPersonFragment();
        tabs.add(driverPersonFragment);

        // The adapter serves fragments straight from tabs, so its count and order follow that
        // list.
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        };
        // Fast repeated clicks are dropped. Each tab sets the page and the app bar style; the
        // toolbar shows only on tabs 0 and 3, matching onPageSelected, and the deliver button
        // opens a separate screen rather than a page.
        tabIndicaterClick = view -> {
            if (Click.isFastClick()) return;
            int i = view.getId();
            if (i == R.id.pager_home) {
                setPage(0);
                toolbar.setVisibility(View.VISIBLE);
                updateAppbarBackground(0);
            } else if (i == R.id.pager_list) {
                setPage(1);
                toolbar.setVisibility(View.GONE);
                updateAppbarBackground(1);
            } else if (i == R.id.llDeliver) {
                startActivity(new Intent(MainActivity.this, DeliverTabActivity.class));
            } else if (i == R.id.pager_find) {
                setPage(2);
                toolbar.setVisibility(View.GONE);
                updateAppbarBackground(2);
            } else if (i == R.id.pager_person) {
                toolbar.setVisibility(View.VISIBLE);
                updateAppbarBackground(3);
                setPage(3);
            }
        };
        initTabIndicator();

        binding.homepager.setAdapter(mPagerAdapter);
        // viewpager缓存页数
        binding.homepager.setOffscreenPageLimit(tabs.size());
        binding.homepager.addOnPageChangeListener(this);
        // 默认的tab
        setPage(0);
    }


    /**
     * Collects the four tab views in page order so tabIndicator indices match pager positions; tab
     * 0 starts checked to match the default page.
     */
    private void initTabIndicator() {
        final TabItemView tv1 = (TabItemView) findViewById(R.id.pager_home);
        final TabItemView tv2 = (TabItemView) findViewById(R.id.pager_list);
        final TabItemView tv3 = (TabItemView) findViewById(R.id.pager_find);
        final TabItemView tv4 = (TabItemView) findViewById(R.id.pager_person);
        tabIndicator.add(tv1);
        tabIndicator.add(tv2);
        tabIndicator.add(tv3);
        tabIndicator.add(tv4);
        tv1.setTitle(titles[0]);
        tv2.setTitle(titles[1]);
        tv3.setTitle(titles[2]);
        tv4.setTitle(titles[3]);
        tv1.checked(ck_res[0]);
        tv2.unChecked(un_res[1]);
        tv3.unChecked(un_res[2]);
        tv4.unChecked(un_res[3]);
        tv1.setOnClickListener(tabIndicaterClick);
        tv2.setOnClickListener(tabIndicaterClick);
        tv3.setOnClickListener(tabIndicaterClick);
        tv4.setOnClickListener(tabIndicaterClick);
        binding.llDeliver.setOnClickListener(tabIndicaterClick);
    }

    /**
     * Opens the chat screen for a notification's MIMC contact message carried in the intent: msgId
     * 0 opens the conversation list, any other id opens that conversation. The extra is removed
     * once any message entity has been seen, so a later call with the same intent does nothing.
     */
    final void openSkipToActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            // 获取通知携带的消息
            final MessageEntity entity = (MessageEntity) intent.getSerializableExtra("message_entity");
            if (entity != null) {
                runOnUiThread(() -> {
                    if (entity.getMsgtype().equals(NotifyBizTyeEnum.MIMC_CONTACT.getBizName())) {
                        if ("0".equals(entity.getMsgId())) {
                            ConversationListActivity.start(MainActivity.this);
                        } else {
                            ConversationActivity.start(MainActivity.this, entity.getMsgId(), "");
                        }
                    }
                    getIntent().removeExtra("message_entity");
                });
            }
        }
    }

    /**
     * 请求通知权限 (Android 13+)
     */
    private void requestNotificationPermission() {
        // The notification permission exists only from API 33; on older versions nothing is
        // requested, and a refusal is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            if (!XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.POST_NOTIFICATIONS)
                        .request((permissions, allGranted) -> {
                            if (!allGranted) {
                                LogUtils.w(TAG, "用户未授予通知权限，推送消息将无法展示");
                            }
                        });
            }
        }
    }

    /**
     * Closes the city database, downloads the new one under a progress dialog that cannot be
     * dismissed, and swaps it in only when its MD5 equals db_md5. The finally block clears the DAO
     * config and hasDB when DownDb returns, before the download completes.
     */
    private void showDownDBDialog(String db_md5) {
        try {
            DbManager dbmanager = x.getDb(MyDBUtil.getConfig());
            dbmanager.close();
            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCanceledOnTouchOutside(false); //点击其它区域不消失
            progressDialog.setCancelable(false);//设置为false时，不能使用退出按钮关闭dialog
            progressDialog.setTitle("数据库更新");
            progressDialog.setMessage("下载中...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            DownDb(MainActivity.this, db_sub_url, progressDialog, new DownloadDBCallBack() {
                @Override
                public void onDownloadSucceed() {
                    try {
                        // Backs up the live database first so it can be restored if the swap
                        // leaves no city.db behind.
                        if (FileUtil.fileIsExists(city_db_path)) {
                            Runtime.getRuntime().exec("cp " + city_db_path + " " + city_db_back).waitFor();
                        }
                        File cityTemp = new File(city_db_temp);
                        String downLoadMD5 = MD5Util.encodeByMD5(cityTemp);
                        // Both hashes must be non-empty and equal; an empty hash on either side
                        // counts as a mismatch and discards the download.
                        if (!StringUtil.isNullOrEmpty(downLoadMD5) &&
                                !StringUtil.isNullOrEmpty(db_md5) && db_md5.equals(downLoadMD5)) {
                            try {
                                DbManager dbmanager = x.getDb(MyDBUtil.getConfig());
                                dbmanager.close();
                                // The database is closed and MyDBUtil's flag and config are reset,
                                // followed by a 200 ms pause, before the file underneath is
                                // deleted.
                                MyDBUtil.setHasDB(false);
                                MyDBUtil.setDaoConfig(null);
                                //等待200ms，再删除 city.db，并用 city_temp.db 替换
                                Thread.sleep(200);
                                // Deletes city.db, copies the temp file over it and restricts it
                                // to owner read and write with mode 600.
                                Runtime runtime = Runtime.getRuntime();
                                if (FileUtil.fileIsExists(city_db_path)) new File(city_db_path).delete();
                                runtime.exec("cp " + city_db_temp + " " + city_db_path).waitFor();
                                //赋予文件读写权限
                                runtime.exec("chmod 600 " + city_db_path).waitFor();
                                //把下载的地市数据库版本号 存入 mmkv 中
                                MMKV.defaultMMKV().putInt("DB_VERSION", version);
                                Log.i(TAG, "city.db下载成功并更新成功....");
                                // The temp file is removed only when both it and the new city.db
                                // exist.
                                if (FileUtil.fileIsExists(city_db_temp) && FileUtil.fileIsExists(city_db_path)) {
                                    // 更新成功 删除 city_temp.db
                                    new File(city_db_temp).delete();
                                }
                                // If city.db is still missing, the backup is copied back so the
                                // previous data stays in place.
                                if (!FileUtil.fileIsExists(city_db_path)) {
                                    // 如果city.db被删除，就从 city_back.db中 复制过来一个
                                    Runtime.getRuntime().exec("cp " + city_db_back + " " + city_db_path).waitFor();
                                    //赋予文件读写权限
                                    Runtime.getRuntime().exec("chmod 600 " + city_db_path).waitFor();
                                }
                                // 都更新成功后，删除 city_back.db
                                if (FileUtil.fileIsExists(city_db_back)) {
                                    new File(city_db_back).delete();
                                }
                            } catch (IOException ex1) {
                                Log.e("DownDb", "chmod fail!!!!" + ex1.getMessage());

                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            // On a hash mismatch the live city.db is left as it was and both the
                            // download and the backup are removed; DB_VERSION is not updated, so a
                            // later hourly check offers the download again.
                            Log.i(TAG, "city.db md5校验不通过");
                            //md5校验不通过 就 删除 city_temp
                            if (FileUtil.fileIsExists(city_db_temp)) {
                                new File(city_db_temp).delete();
                            }
                            //删除 city_back
                            if (FileUtil.fileIsExists(city_db_back)) {
                                new File(city_db_back).delete();
                            }
                        }
                    } catch (IOException | InterruptedException e) {
                        Log.e("DownDb", "chmod fail!!!!" + e.getMessage());
                    }
                }

                @Override
                public void onDownloadError() {
                }
            });
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            // Runs whether or not opening the database threw.
            MyDBUtil.setDaoConfig(null);
            MyDBUtil.setHasDB(false);
        }
    }

    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    /**
     * Three seconds after each onStart, decides whether to send the user to GuideActivity; with no
     * saved user the activity finishes. The company status is queried only while the per-user
     * SKIP_GUIDE count is zero or less and MMKV_KEY_USER_INFO_FULFILL is false; once showBinding
     * sets that flag, no further queries are made.
     */
    private void showGuide() {
        user = UserService.getUserService().getSavedUser();
        if (user == null) {
            finish();
            return;
        }
        int skip = MMKV.defaultMMKV().getInt("SKIP_GUIDE" + user.getUid(), -1);
        boolean showBinding = MMKV.defaultMMKV().getBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
        if (skip <= 0 && !showBinding) {
            HttpCallBack httpCallBack = new HttpCallBack() {
                @Override
                public void onSuccess(Object... result) {
                    if (result != null && result.length > 0) {
                        BaseEntity entity = (BaseEntity) result[0];
                        if (entity.getResult() == 1) {
                            CompanyStatus status = (CompanyStatus) entity.getData();
                            // With phone, face and ID card all verified, the guide still opens if
                            // company info or certificate is missing and skip is below 4, or if
                            // only the certificate is missing and skip is below 5; otherwise the
                            // info is marked fulfilled.
                            if (status.phone && status.faceExists && status.idCard) {
                                int skip = MMKV.defaultMMKV().getInt("SKIP_GUIDE" + user.getUid(), 0);
                                if (skip < 4 && (!status.companyInfo || !status.companyCertificate)) {
                                    GuideActivity.startAty(MainActivity.this);
                                    return;
                                } else if (skip < 5 && !status.companyCertificate) {
                                    GuideActivity.startAty(MainActivity.this);
                                    return;
                                }
                                showBinding();
                            } else {
                                // Any missing personal verification resets the skip count to 0
                                // before opening the guide.
                                MMKV.defaultMMKV().putInt("SKIP_GUIDE" + user.getUid(), 0);
                                GuideActivity.startAty(MainActivity.this);
                            }
                        } else {
                            showBinding();
                        }
                    } else {
                        showBinding();
                    }
                    // Skipped only by the two early returns above; the other guide path still
                    // reaches this check.
                    PushMessageUtilNew.checkNotificationEnabled(MainActivity.this);
                }
            };
            HttpCallBack guideCallBack = new SoftReference<HttpCallBack>(httpCallBack).get();
            UserService.getUserService().queryCompanyStatus(guideCallBack);
        }
    }

    /**
     * 显示平台公告 IndexNoticeInfo 实体
     */
    private void showPopover() {
        // Runs only when StringUtil.isTimeRunning allows popover_time with 60. The request asks
        // for notices after the stored popover_max_id; the reply is merged with cached unread
        // notices before showing.
        if (StringUtil.isTimeRunning("popover_time", 60)) {
            Map<String, String> map = new HashMap<>();
            map.put("appType", "boss");
            String maxId = MMKV.defaultMMKV().getString("popover_max_id", "0");
            map.put("maxId", maxId);
            HttpCallBack httpCallBack = new HttpCallBack() {

                @Override
                public void onSuccess(Object... result) {
                    if (result != null && result.length > 0) {
                        BaseEntity<List<IndexNoticeInfo>> entity = GsonUtils.fromJson(result[0].toString(),
                                new TypeToken<BaseEntity<List<IndexNoticeInfo>>>() {
                                }.getType());
                        List<IndexNoticeInfo> infoList = null;
                        if (entity.getResult() == 1) {
                            infoList = entity.getData();
                            if (infoList != null && !infoList.isEmpty()) {
                                // Only a result of 1 moves maxId, to the id of the last notice
                                // returned, so later requests ask for what follows it; cached
                                // notices are merged and shown either way.
                                IndexNoticeInfo noticeInfo = infoList.get(infoList.size() - 1);
                                MMKV.defaultMMKV().putString("popover_max_id", Integer.toString(noticeInfo.id));
                            }
                        }
                        //合并缓存的公告与新公告，去掉已读的公告后再展示
                        String sInfoList = MMKV.defaultMMKV().getString("IndexNoticeInfo", null);
                        String popover_read = MMKV.defaultMMKV().getString("popover_read", null);
                        List<IndexNoticeInfo> indexList = GsonUtils.fromJson(sInfoList, new TypeToken<List<IndexNoticeInfo>>() {
                        }.getType());
                        List<Integer> hasReadList = GsonUtils.fromJson(popover_read, new TypeToken<List<Integer>>() {
                        }.getType());
                        // Both caches are reset once they hold more than 10 entries, keeping them
                        // small.
                        if (indexList == null) indexList = new ArrayList<>();
                        else if (indexList.size() > 10) indexList.clear();
                        if (hasReadList == null) hasReadList = new ArrayList<>();
                        else if (hasReadList.size() > 10) hasReadList.clear();
                        // Each read id removes its first match from the cached notices. E.g. cache
                        // [3, 4], read [3] and new [5] leave [4, 5] to save and show.
                        for (int i = 0; hasReadList.size() > i; i++) {
                            int hasReadId = hasReadList.get(i);
                            for (int h = 0; indexList.size() > h; h++) {
                                int listId = indexList.get(h).id;
                                if (listId == hasReadId) {
                                    indexList.remove(h);
                                    break;
                                }
                            }
                        }
                        if (infoList != null && !infoList.isEmpty())
                            indexList.addAll(infoList);

                        if (!indexList.isEmpty()) {
                            String s = GsonUtils.toJson(indexList);
                            MMKV.defaultMMKV().putString("IndexNoticeInfo", s);
                            String sHasRead = GsonUtils.toJson(hasReadList);
                            MMKV.defaultMMKV().putString("popover_read", sHasRead);
                            // The dialog is skipped if the activity is gone by the time the reply
                            // arrives, but the merged list is still saved.
                            if (!isDestroyed() && !isFinishing()) {
                                indexNoticeDialog = new IndexNoticeDialog(MainActivity.this, UserService.getUserService().getAPIServer(), indexList);
                                indexNoticeDialog.show();
                            }
                        }
                    }
                }

            };
            UserService.getUserService().indexNotices(map, new SoftReference<HttpCallBack>(httpCallBack).get());
        }
    }

    /**
     * 动态修改overflow menu图标颜色
     */
    private void tintMenuIconsBlack(Menu menu) {
        // Tints every icon in menu black; mutate() gives each item its own drawable state so the
        // tint does not spread to other users of the same icon resource.
        if (menu == null) return;

        // Get black color resource
        int blackColor = ContextCompat.getColor(this, R.color.black);

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != null) {
                Drawable drawable = item.getIcon();
                if (drawable != null) {
                    // Create a mutable drawable
                    Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
                    // Set tint color
                    DrawableCompat.setTint(wrapped, blackColor);
                    item.setIcon(wrapped);
                }
            }
        }
    }

    /**
     * Update AppBar background: call log background on tab 1, solid green on the other tabs
     */
    private void updateAppbarBackground(int position) {
        // Tab 2 uses solid green with no shadow, tab 1 the call log drawable with no shadow, tabs
        // 0 and 3 green with the elevation saved in onCreate. Nothing happens if the toolbar had
        // no View parent.
        if (appbarView == null) return;
        if (position == 2) {
            // Find tab: solid green background, no elevation
            appbarView.setBackgroundColor(0xFF4CAF50);
            appbarView.setElevation(0f);
        } else if (position == 1) {
            // 动态 tab: keep original bg_appbar_call_log background
            appbarView.setBackgroundResource(R.drawable.bg_appbar_call_log);
            appbarView.setElevation(0f);
        } else {
            // Other tabs: solid green background with restored elevation
            appbarView.setBackgroundColor(0xFF4CAF50);
            appbarView.setElevation(appbarDefaultElevation);
        }
    }

    /**
     * 标记用户信息已完善
     */
    public void showBinding() {
        // Once this flag is true, showGuide stops querying the company status.
        MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan with content sends the text after the first /q/ to scanQtCode; e.g.
        // x/q/abc sends abc. Whenever the result is not OK or has no data, whatever the request
        // code, push is re-initialized if notifications are enabled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    //扫描 二维码 成功后，解析URL
                    String key = "/q/";
                    int start = content.indexOf(key) + key.length();
                    String url_arg = content.substring(start);
                    Map<String, Object> p = new HashMap<>();
                    p.put("type", "Qt_wx");
                    p.put("url_arg", url_arg);
                    // The activity serves both as the bound activity and as the callback's
                    // context.
                    ScanQrCodeCallBack scanQrCodeCallBack = new ScanQrCodeCallBack(this, this);
                    UserService.getUserService().scanQtCode(p, scanQrCodeCallBack);
                }
            }
        } else {
            //没有返回结果时，若通知已开启则重新初始化推送
            if (BaseUtil.isNotificationEnabled(this)) {
                PushMessageUtilNew.initPush();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CarApplication.getInstance().addActivity(this);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Lets finishActivity reach this instance.
        sActivityRef = new WeakReference<>(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        // Keep the parent layout's default elevation
        ViewParent parent = toolbar.getParent();
        // The toolbar's parent is treated as the app bar; its starting elevation is kept so
        // updateAppbarBackground can restore it.
        if (parent instanceof View) {
            appbarView = (View) parent;
            appbarDefaultElevation = appbarView.getElevation();
        }
        PushMessageUtilNew.isShowPushDialog = false;
        // App link resolution runs only when AGConnectInstance.getInstance() returns non-null.
        if (AGConnectInstance.getInstance() != null) {
            AGConnectInstance.initialize(CarApplication.getInstance());
            //解析深度链接
            AGConnectAppLinking.getInstance().getAppLinking(this).addOnSuccessListener(resolvedLinkData -> {
                if (resolvedLinkData != null) {
                    resolvedLinkData.getDeepLink();
                }
            });
        }
        //Android 13+ 请求通知权限
        requestNotificationPermission();
    }

    //首页右上角菜单添加按钮
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The conversation item's badge provider opens the conversation list on click;
        // onHandleMessage and onWindowFocusChanged toggle its dot.
        mActionProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.conversation_list));
        if (mActionProvider != null) {
            mActionProvider.setOnClickListener(0, v -> ConversationListActivity.start(MainActivity.this));
        }
        return true;
    }

    @Override
    public void onDestroy() {
        binding = null;
        if (queryDialog != null)
            queryDialog.dismiss();
        if (qrCodeDialog != null)
            qrCodeDialog.dismiss();
        if (queryFaileDialog != null)
            queryFaileDialog.dismiss();
        if (queryFaileDialog2 != null)
            queryFaileDialog2.dismiss();
        MyDBUtil.close();
        // 移除监听
        PushMessageUtilNew.removeMobPushReceiver();
        // Drops every pending handler message, including any step of the startup chain still
        // queued.
        if (myhandler != null) {
            // 清除Handler中所有的消息和回调
            myhandler.removeMessages(1);
            myhandler.removeCallbacksAndMessages(null);
            Log.i(TAG, "移除 handler");
        }
        // Unregisters this activity as the IM message listener set in the INIT_DELAY step.
        IMUserManager.getInstance().setHandleMIMCMsgListener(null);
        IMUserManager.getInstance().clearHandlerListener();
        if (indexNoticeDialog != null && indexNoticeDialog.isShowing())
            indexNoticeDialog.dismiss();
        // Stops the camera permission countdown if it is still running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onHandleGroupMessage(ImChatMessage msg) {
        Log.e(TAG, "onHandleGroupMessage: " + msg.getMsg());
    }

    @Override
    public void onHandleMessage(ImChatMessage msg) {
        Log.e(TAG, "onHandleMessage: " + msg.getMsg());
        // A new IM message lights the dot on the conversation badge; mActionProvider is set once
        // the options menu has been created.
        mActionProvider.setPointVisible(true);
    }

    @Override
    public void onHandleQueryOnCount(String value) {
        Log.e(TAG, "onHandleQueryOnCount: " + value);
    }

    @Override
    public void onHandleStatusChanged(MIMCConstant.OnlineStatus status) {
        Log.i(TAG, "onHandleStatusChanged: " + status.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: the first press shows a toast and a second within 2000 ms calls
        // isExit, which moves the task to the background instead of finishing. E.g. presses at 0
        // ms and 1500 ms background the app; at 0 ms and 2500 ms the second only shows the toast
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtil.show(getResources().getString(
                        R.string.press_quit));
            } else {
                isExit();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Reflection forces the overflow MenuBuilder to show item icons; a failure is logged and
        // the menu opens without them.
        if (menu != null && menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                Method m = menu.getClass().getDeclaredMethod(
                        "setOptionalIconsVisible", boolean.class);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Replacing the stored intent lets openSkipToActivity read the message entity from the
            // new notification.
            setIntent(intent);
            openSkipToActivity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The more item opens the popup menu; the superclass still receives every item.
        if (item.getItemId() == R.id.more) {
            showPopupMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Countdown shown on the camera permission explanation dialog; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checks the new tab before unchecking the old one, then records the new index, so
        // currentPage must still hold the previous page here. The toolbar hides on tabs 1 and 2.
        tabIndicator.get(position).checked(ck_res[position]);
        tabIndicator.get(currentPage).unChecked(un_res[currentPage]);
        currentPage = position;
        if (currentPage == 2 || currentPage == 1) {
            toolbar.setVisibility(View.GONE);
        } else toolbar.setVisibility(View.VISIBLE);
        updateAppbarBackground(position);
    }

    @Override
    public void onPause() {
        // Disposing cancels a pending guide timer and the onResume startup work; onStart creates a
        // fresh container, since a disposed one also disposes anything added to it later.
        compositeDisposable.dispose();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The handler must exist before initSDK, whose callback posts INIT_DELAY to it.
        myhandler = new MainHandler(this);
        user = UserService.getUserService().getSavedUser();
        ((CarApplication) this.getApplication()).initSDK(new SoftReference<MyCallBack<Boolean>>(new InitSdkCallBack(this)).get());
        // Tabs are built after init is started; the first page shown is tab 0.
        initTabFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查用户是否已通过实名认证
        User currentUser = UserService.getUserService().getSavedUser();
        // A user whose auth is 0 gets a reminder with a shortcut to the real-name check screen on
        // every resume.
        if (currentUser != null && currentUser.getAuth() == 0) {
            // 在MainActivity窗口底部显示通知条
            Snackbar.make(binding.homepager, "请实名认证，为了更好的为您服务", Snackbar.LENGTH_LONG)
                    .setAction("实名认证", view -> {
                        // 启动实名认证Activity
                        Intent intent = new Intent(MainActivity.this, CheckInformationActivity.class);
                        startActivity(intent);
                    })
                    .setActionTextColor(ColorImageUtils.getColor(getApplicationContext(), R.color.green))
                    .show();
        }
        // Runs the upload and the second SDK init once, until the SUBSC_PATH step sets runOne back
        // to true. The work is subscribed on an IO thread and bound to PAUSE, and errors are only
        // logged.
        if (runOne) {
            runOne = false;
            final MainActivity activity = this;
            compositeDisposable.add(Observable.just(1)
                    .compose(bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribeOn(Schedulers.io())
                    .subscribe(integer -> {
                        try {
                            SoftReference<HttpCallBack> request = new SoftReference<>(new ConfigLoadCallBack(activity));
                            UserService.getUserService().uploadSysAppInfo(request.get());
                            CarApplication.getInstance().initSDK(new SoftReference<MyCallBack<Boolean>>(new HandlerStartCallBack(activity)).get());
                        } catch (Exception ex) {
                            LogUtils.e(TAG, "onResume uploadSysAppInfo error: " + ex.getMessage());
                        }
                    }, throwable -> {
                        LogUtils.e(TAG, "onResume RxJava error: " + throwable.getMessage());
                    }));
        }
    }

    /**
     * Holds the lifecycle subscriptions; created in onStart and disposed in onPause, so
     * InitSdkCallBack must add to it while the activity is between those calls.
     */
    CompositeDisposable compositeDisposable;

    @Override
    public void onStart() {
        super.onStart();
        final MainActivity context = this;
        compositeDisposable = new CompositeDisposable();
        // showGuide runs three seconds after each start unless the activity pauses first.
        compositeDisposable.add(Observable.timer(3, TimeUnit.SECONDS)
                .subscribe(aLong -> context.showGuide(),
                        e -> Log.e("MainActivity", "guide timer error", e)));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Goods types are loaded whenever focus returns and none are cached.
        if (hasFocus && GoodsTypes.getSize() == 0)
            getTypes();
        if (hasFocus) {
            long lastReadTime = MMKV.defaultMMKV().getLong("mmkv_key_un_read_time", 0);
            long nowTime = System.currentTimeMillis();
            //限制最少10秒调用
            if (nowTime - lastReadTime > 1000 * 10) {
                // The unread check runs at most once every 10,000 ms; the time is stored before
                // the cached list is read, so an empty cache still waits the full interval.
                String json = MMKV.defaultMMKV().getString("UnreadSumList", null);
                MMKV.defaultMMKV().putLong("mmkv_key_un_read_time", nowTime);
                if (!StringUtil.isNullOrEmpty(json)) {
                    List<MIMCConversationEntity.Data.Contacts> list =
                            GsonUtils.fromJson(json, new TypeToken<List<MIMCConversationEntity.Data.Contacts>>() {
                            }.getType());
                    if (list != null && !list.isEmpty()) {
                        // The badge dot shows if any cached contact has an unread count above zero
                        // and hides otherwise; with no cached list it is left untouched.
                        boolean has = false;
                        for (MIMCConversationEntity.Data.Contacts td : list) {
                            if (td.unreadSum > 0) {
                                has = true;
                                break;
                            }
                        }
                        LogUtils.i(TAG, "onWindowFocusChanged: ");
                        if (mActionProvider != null) {
                            mActionProvider.setPointVisible(has);
                        }
                    }
                }
            }
        }
    }

    public void setPage(int index) {
        // Switches without the slide animation; onPageSelected still updates the tab styles.
        binding.homepager.setCurrentItem(index, false);

    }

    public void showCBDCDialog(int count) {
        ConfirmDialog dialog;
        // Shows the prompt only when more than get24HourMillTime has passed since the last one,
        // then records the time and stores count + 1 as cbdcC. E.g. count 19 stores 20, after
        // which the handler's limit stops further prompts.
        long cbdc_dialog_time = MMKV.defaultMMKV().getLong("cbdc_dialog_time", 0);
        long date_delay = DateFomateUtil.getDateLong() - cbdc_dialog_time;
        if (date_delay > get24HourMillTime()) {
            dialog = new ConfirmDialog(this);
            MMKV.defaultMMKV().putLong("cbdc_dialog_time", DateFomateUtil.getDateLong());
            MMKV.defaultMMKV().putInt("cbdcC", count + 1);
            dialog.updateAndShow("好消息",
                    "当前数字人民币试点中\n" +
                            "诚邀您使用数字人民币\n" +
                            "国家推行的电子支付\n" +
                            "手续费全免", "前往开通",
                    "稍后再说", v -> {
                        dialog.dismiss();
                        WebAty.start(MainActivity.this, "数字货币", FunctionEnabledResp.getCbdcRegisterUrl());
                    }, v -> dialog.dismiss());
        }
    }

    /**
     * Caches the contact names, phone numbers and uids returned by the server as JSON arrays in
     * MMKV; an empty or missing array leaves its previous cached value in place. Errors are
     * ignored.
     */
    public void findContactPhone() {
        HttpCallBack httpCallBack = new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... result) {
                MyJsonReturn jsonReturn = (MyJsonReturn) result[0];
                String[] contactsNames = jsonReturn.getContactsNames();
                String[] contactsTel = jsonReturn.getTels();
                int[] uids = jsonReturn.getUids();
                if (contactsNames != null && contactsNames.length > 0) {
                    String nameListStr = GsonUtils.toJson(contactsNames);
                    MMKV.defaultMMKV().putString("contactNameList", nameListStr);
                }
                if (contactsTel != null && contactsTel.length > 0) {
                    String telsListStr = GsonUtils.toJson(contactsTel);
                    MMKV.defaultMMKV().putString("contactTelsList", telsListStr);
                }
                if (uids != null && uids.length > 0) {
                    String uidsInts = GsonUtils.toJson(uids);
                    MMKV.defaultMMKV().putString("contactUids", uidsInts);
                }
            }

            @Override
            public void onError(Object... result) {
            }
        };
        GoodsService.getGoodsService().findContactPhone(null, httpCallBack);
    }

    /**
     * Looks up the user with this phone; ReferrerCallBack shows the result and can start the
     * inviter binding.
     */
    public void getReferrer(final String Phone) {
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        Map<String, String> p = new HashMap<>();
        p.put("phone", Phone);
        String url = myHttpUtil.getUrl(R.string.url_findUserByPhone);
        Log.d("url", url);
        MyCallBack<BaseEntity<Object>> cb = new ReferrerCallBack(this, Phone);
        MyXUtil.Post(url, p, cb);
    }

    /**
     * Converts each returned map into MyTypes and adds it to GoodsTypes; if the activity is
     * finishing the reply is dropped, and a non-1 result is only logged. Errors go to the
     * GoodsRegester log file.
     */
    public void getTypes() {
        SoftReference<MyCallBack<BaseEntity<ArrayList>>> ad = new SoftReference<MyCallBack<BaseEntity<ArrayList>>>(
                new MyCallBack<BaseEntity<ArrayList>>() {

                    @Override
                    public void onSuccess(BaseEntity<ArrayList> result) {
                        if (!MainActivity.this.isFinishing()) {
                            if (result.getResult() == 1) {
                                ArrayList list = result.getData();
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        MyTypes t = new MyTypes();
                                        LinkMapToObjectUtil.getObject(
                                                (LinkedTreeMap) list.get(i), t);
                                        GoodsTypes.addTypes(t);
                                    }
                                }
                            } else
                                LogUtils.e(TAG, "getTypes():" + result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        BaseUtil.writeFile("GoodsRegester", ex);
                    }

                });
        MyCallBack<BaseEntity<ArrayList>> myCallBack = ad.get();
        GoodsService.getGoodsService().getGoodsTypes(myCallBack);
    }

    /**
     * Keeps the activity alive and only sends the task to the background.
     */
    public void isExit() {
        moveTaskToBack(true);
    }

    /**
     * Returns true when any running service's class name equals cmdName; it does not look at
     * activities.
     */
    public boolean isTopActivy(String cmdName) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningTaskInfo = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo item : runningTaskInfo) {
            if (item.service.getClassName().equals(cmdName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the popup once and reuses it. Reflection forces icons to show; whether that works or
     * not, icons are tinted black and the menu is shown.
     */
    private void showPopupMenu() {
        if (popupMenu == null) {
            final MainActivity activity = this;
            final View anchor = findViewById(R.id.anchor);
            popupMenu = new PopupMenu(this, anchor);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.addgoods) {
                    activity.startActivity(new Intent(activity, GoodsRegisterActivity.class));
                } else if (item.getItemId() == R.id.scanQtCode) {//扫描二维码
                    // With camera granted the scanner opens directly. Otherwise the explanation
                    // dialog appears only if more than 1000 * 3600 * 24 * 2 = 172,800,000 ms (two
                    // days) have passed since Continue was last pressed and the system would not
                    // show its own rationale; in every other case the user is pointed to system
                    // settings.
                    if (XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE_SCAN);
                    } else {
                        long lastCameraTime = MMKV.defaultMMKV().getLong("CAMERA_NUMBER_AA", 0L);
                        long cameraTime = System.currentTimeMillis();
                        boolean cameraShow = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                        if (cameraTime - lastCameraTime > 1000 * 3600 * 24 * 2L && !cameraShow) {
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            String s_msg = "获取:【摄像头】权限用于完成扫码，或通过相册获取相片进行二维码识，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。";
                            dialog.updateAndShow("限权申请说明", s_msg, "继续", "拒绝", v -> {
                                dialog.dismiss();
                                XXPermissions.with(activity)
                                        .permission(Manifest.permission.CAMERA)
                                        .request((permissions, allGranted) -> {
                                            activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE_SCAN);
                                        });
                                MMKV.defaultMMKV().putLong("CAMERA_NUMBER_AA", cameraTime);
                            }, v -> dialog.dismiss());
                            // The refuse button stays disabled until the 5000 ms countdown ends,
                            // ticking once a second.
                            dialog.setCancelEnable(false);
                            countDownTimer = new PermissionCountDownTimer(activity, 5000, 1000, dialog);
                            countDownTimer.start();
                        } else {
                            String msg = "检测到您未开启摄像头权限\n不能完成扫码\n您可以跳转到系统设置中打开，APP不再执行主动申请";
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.updateAndShow(activity.getString(R.string.txt_msg_41), msg, "跳转", "取消", v -> {
                                dialog.dismiss();
                                // 跳转到权限设置页面
                                XXPermissions.startPermissionActivity(activity, new String[]{Manifest.permission.CAMERA});
                            }, v -> dialog.dismiss());
                        }
                    }
                } else if (item.getItemId() == R.id.more) {
                    // Returning false for unknown items lets the menu handle them.
                    startActivity(new Intent(MainActivity.this, NotificationActivity.class));
                } else return false;
                return true;
            });
            popupMenu.inflate(R.menu.menu_men);

        }
        try {
            Field mFieldPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mFieldPopup.setAccessible(true);
            Object menuPopupHelper = mFieldPopup.get(popupMenu);
            if (menuPopupHelper != null) {
                Method setForceIconsMethod = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
                setForceIconsMethod.invoke(menuPopupHelper, true);
            }
        } catch (Exception e) {
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            // 动态设置菜单图标为黑色
            tintMenuIconsBlack(popupMenu.getMenu());
            popupMenu.show();
        }
    }

    public interface DownloadDBCallBack {
        void onDownloadError();

        void onDownloadSucceed();
    }

    /**
     * Runs the startup steps on the main thread through a weak activity reference, so messages
     * arriving after the activity is collected are ignored.
     */
    public static class MainHandler extends Handler {
        WeakReference<MainActivity> weakReference;

        public MainHandler(MainActivity weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            final MainActivity sActivity = weakReference.get();
            if (sActivity == null) return;
            final int what = message.what;
            if (what == CDBC_OPEN) {//数字货币
                // The prompt needs the activity alive, no user_has_open key, cbdc_discount_1 true,
                // a count below 20 and a known city; the chain goes on to SHOW_GUIDE either way.
                if (!sActivity.isFinishing() && !MMKV.defaultMMKV().contains("user_has_open") && MMKV.defaultMMKV().getBoolean("cbdc_discount_1", false)) {
                    cbdcDialgCount = MMKV.defaultMMKV().getInt("cbdcC", 0);
                    if (cbdcDialgCount < 20) {// 最多弹出20次
                        Address address = UserService.getUserService().getAddress();
                        if (address != null && !StringUtil.isNullOrEmpty(address.getCity()))
                            sActivity.showCBDCDialog(cbdcDialgCount);
                    }
                }
                msg = Message.obtain();
                msg.what = SHOW_GUIDE;
                myhandler.sendMessageDelayed(msg, 1000);

            } else if (what == SHOW_GUIDE) {
                // This step only passes on to SUBSC_PATH after another second.
                msg = Message.obtain();
                msg.what = SUBSC_PATH;
                myhandler.sendMessageDelayed(msg, 1000);

            } else if (what == SUBSC_PATH) {
                // The last step shows the notice popover and re-arms the onResume startup work.
                sActivity.showPopover();
                sActivity.runOne = true;

            } else if (what == INIT_DELAY) {
                // The map SDK is set up only on real devices where TTS has not been initialized;
                // failures are logged and startup continues.
                if (!AppContext.isIsTtsInit() && !CarApplication.isEmulator()) {
                    try {
                        SDKInitializer.setAgreePrivacy(CarApplication.getInstance(), true);
                        SDKInitializer.initialize(CarApplication.getInstance());
                        NaviLauncher.init(true);
                        Log.i("MapSDK init.................", "true");
                    } catch (Throwable t) {
                        Log.e("MapSDK", "MapSDK init failed in MainActivity: " + t.getMessage());
                    }
                } else if (CarApplication.isEmulator()) {
                    Log.w("MapSDK", "MapSDK init skipped on emulator in MainActivity");
                }

                FaceUtil.ensureInitReady(5000);

                // Registers the activity for IM messages and a new push receiver, then checks the
                // city database version.
                IMUserManager.getInstance().setHandleMIMCMsgListener(new WeakReference<>(sActivity).get());
                MobPush.addPushReceiver(PushMessageUtilNew.addMobPushReceiver());

                PushMessageUtilNew.closeNotLocalInvalidReceiver();

                sActivity.checkDBVersion();
            }
        }
    }

    /**
     * 尚未发送过时，推送欢迎消息
     */
    final void welcomedPush() {
        // Sends the welcome push once: FirstInstall is set only after a successful reply, so a
        // failed send is tried again on the next call.
        boolean firstInstall = MMKV.defaultMMKV().getBoolean("FirstInstall", false);
        if (!firstInstall) {
            HttpCallBack httpCallBack = new HttpCallBack() {
                @Override
                public void onFail(int resultCode, String msg, boolean isOnCallback) {
                    super.onFail(resultCode, msg, isOnCallback);
                }

                @Override
                public void onSuccess(Object... result) {
                    BaseEntity entity = (BaseEntity) result[0];
                    Log.i("pushWelcomedPush", "onSuccess: " + entity.getMessage());
                    //发送成功，并持久化发送成功标志
                    MMKV.defaultMMKV().putBoolean("FirstInstall", true);
                }
            };
            UserService.getUserService().pushWelcomedPush(httpCallBack);

        }

    }

    public void checkDBVersion() {
        // DB_VERSION falls back to DBINIT_VERSION when nothing has been stored yet.
        int DBINIT_VERSION = 260;
        int db_version = MMKV.defaultMMKV().getInt("DB_VERSION", DBINIT_VERSION);
        long lastCheckTime = MMKV.defaultMMKV().getLong("DB_VERSION_TIME", 0L);
        long now = System.currentTimeMillis();
        long checkInterval = 1000 * 3600L;
        // The server is asked at most once per 3,600,000 ms; the time is stored before the
        // request, so a failed request also waits an hour. If the server version is higher, e.g.
        // stored 260 and server 261, the new database is downloaded.
        if (now - lastCheckTime > checkInterval) {// 1小时检测一次
            MMKV.defaultMMKV().putLong("DB_VERSION_TIME", now);
            SoftReference<HttpCallBack> response = new SoftReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... result) {
                    DBVersionEntity entity = (DBVersionEntity) result[0];
                    // Kept on the activity so showDownDBDialog and its success path can use them.
                    version = entity.getDb_version();
                    db_sub_url = entity.getDb_path();
                    String db_md5 = entity.getMd5_value();
                    //是否需要更新，  如果为true，则提示更新
                    if (db_version < version)
                        showDownDBDialog(db_md5);
                    else isOnDownDb = false;

                }

                @Override
                public void onError(Object... result) {
                    super.onError(result);
                    isOnDownDb = false;
                }
            });
            Map<String, Object> p = new ArrayMap<>();
            p.put("db_version", db_version);
            UserService.getUserService().checkDBVersion(p, response.get());
        }
    }

    /**
     * Posts the inviter binding in the background with str[0] as phone and str[1] as uid, and
     * once the server accepts it hands the phone to onPostExecute, which saves it as the inviter
     * on the saved user.
     */
    public static class MyAsyncTask extends AsyncTask<String, Void, String> {
        private final WeakReference<MainActivity> activityReference;

        // only retain a weak reference to the activity
        public MyAsyncTask(MainActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        public String doInBackground(String... str) {
            String url = new MyHttpUtil().getUrl(R.string.url_bindbyphone);
            Map<String, String> p = new HashMap<>();
            p.put("invtierPhone", str[0]);
            p.put("invtierUid", str[1]);
            MyCallBack<BaseEntity<String>> cb = new MyCallBack<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity<String> result) {
                    if (result.getResult() == 1) {
                        ToastUtil.show(result.getMessage());
                        onPostExecute(str[0]);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.show(ex.toString());
                }
            };
            MyXUtil.Post(url, p, cb);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // get a reference to the activity if it is still there
            if (activityReference != null) {
                MainActivity activity = activityReference.get();
                // Skips saving if the activity has been collected, destroyed or is finishing.
                if (result == null || activity == null || activity.isDestroyed() || activity.isFinishing()) return;
                User user = UserService.getUserService().getSavedUser();
                if (user == null) return;
                user.setInvtier(result);
                String userstr = GsonUtils.toJson(user);
                MMKV.defaultMMKV().putString("user", userstr);
            }
        }
    }
}
