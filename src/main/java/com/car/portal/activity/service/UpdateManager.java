/*
 * Checks a server for a newer app version and downloads its APK into a cache file, resuming any
 * partial download. Checks are throttled by a timestamp kept in MMKV, and a found update is stored
 * in data before UpdateActivity is launched. The download streams the file through Retrofit with a
 * Range header and copies it on a single-thread executor. It reports start, progress, stop,
 * completion and errors to a DownloadListener. data and tempFileName must be set, by a successful
 * check or by setData, before start is called, and subscription ensures at most one download runs
 * at a time.
 */
package com.car.portal.activity.service;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Environment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.UpdateActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.AppUpdateInfo;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class UpdateManager {
    /**
     * Twenty-four hours in milliseconds (3600000 × 24 = 86,400,000), which still fits in int
     * arithmetic before widening to long.
     */
    private static final long SILENT_INTERVAL_RELEASE = 3600000 * 24;
    private static final long SILENT_INTERVAL_DEBUG = 30000;
    private static UpdateManager INSTANCE = null;
    /**
     * The running download; null or unsubscribed means none is active, which start and stop both
     * test.
     */
    private Subscription subscription;
    private AppUpdateInfo data;
    /**
     * Path of the partial or complete APK, derived from data.code; it stays null until a check
     * succeeds or setData gets non-null data.
     */
    private String tempFileName;
    /**
     * Download subscriptions are started on this single thread, so network reads and file writes
     * stay off the caller's thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    
    private final DlService dlService;
    
    // 清理下载目录中旧的安装包
    private static void cleanOldApkFiles() {
        // Deletes every tamp*.apk left in the download directory, so the first download in this
        // process starts from zero instead of resuming an old file; failures are only logged.
        try {
            File downloadsDir = new File((BaseUtil.getExternalCacheDir() + "/" + Environment.DIRECTORY_DOWNLOADS) + "/com.car.portal");
            if (!downloadsDir.exists() || !downloadsDir.isDirectory()) {
                return;
            }
            
            // 只匹配 tamp*.apk 文件
            File[] files = downloadsDir.listFiles((dir, name) -> 
                name != null && name.startsWith("tamp") && name.endsWith(".apk"));
            
            if (files != null) {
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("cleanOldApkFiles error: " + e.getMessage());
        }
    }
    
    /**
     * 下载服务
     */
    public interface DlService {
        /**
         * The Range header lets the server send only the bytes after those already on disk.
         */
        @Streaming /*大文件需要加入这个判断，防止下载过程中写入到内存中*/
        @GET
        Observable<Response<ResponseBody>> getFile(@Header("Range") String range, @Url String url);
    }
    
    private UpdateManager() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringUtil.getHost(getApplicationByReflect()))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        dlService = retrofit.create(DlService.class);
    }
    
    /**
     * Because results are observed on the computation scheduler, every listener callback from
     * start runs on a computation thread, not the UI thread.
     */
    private <T> Observable.Transformer<T, T> computationAsync() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object o) {
                // Bridges the raw Transformer signature to the typed overload below.
                return call((Observable<T>) o);
            }
            
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable.subscribeOn(Schedulers.from(executor))
                        .unsubscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation());
            }
        };
    }
    
    /**
     * The time is stored before the request, so a failed request still delays the next silent
     * check by a full interval.
     */
    private void doUpdateApp(long currentTime, boolean mustCheck) {
        MMKV.defaultMMKV().putLong("UPDATE_WARN_TIME", currentTime);
        MyHttpUtil httpUtil = new MyHttpUtil();
        String url = httpUtil.getUrl(R.string.appUpdate);
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("channel", "hmc");
        map.put("code", 182);
        map.put("isTest", Boolean.FALSE);
        MyXUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<AppUpdateInfo> x = GsonUtils.fromJson(result, new TypeToken<BaseEntity<AppUpdateInfo>>() {
                }.getType());
                if (x.getResult() == 1) {
                    data = x.getData();
                    UpdateActivity.startUpdate(getApplicationByReflect(), x.getData());
                    // For example, a version code of 183 gives a path ending in
                    // /com.car.portal/tamp183.apk.
                    tempFileName = (BaseUtil.getExternalCacheDir() + "/" + Environment.DIRECTORY_DOWNLOADS) + "/com.car.portal" + "/tamp" + data.code + ".apk";
                } else {
                    // Silent checks show nothing when no update is offered; only user-requested
                    // checks show the server message.
                    if (mustCheck) {
                        ToastUtil.show(x.getMessage());
                    }
                }
            }
            
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e(ex.getMessage());
                if (mustCheck) {
                    ToastUtil.show(ex.getMessage());
                }
            }
        });
    }
    
    /**
     * 通过反射获取当前 Application
     */
    @SuppressLint("PrivateApi")
    private static Application getApplicationByReflect() {
        // Reads the Application via ActivityThread.currentActivityThread().getApplication(); any
        // reflection failure or a null result ends in NullPointerException.
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            @SuppressLint("DiscouragedPrivateApi")
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Object app = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after one of the reflection exceptions above was caught and printed.
        throw new NullPointerException("u should init first");
    }
    
    public static UpdateManager getInstance() {
        // 首次创建时清理旧文件
        if (INSTANCE == null) {
            cleanOldApkFiles();
            INSTANCE = new UpdateManager();
        }
        return INSTANCE;
    }

    private Observable<Boolean> writeFile(final ResponseBody responseBody, final DownloadListener listener, final boolean append) {
        // fromCallable defers the copy until subscription, so it runs on the executor chosen by
        // computationAsync.
        return Observable.fromCallable(() -> inputStreamToFiles(responseBody.byteStream(), listener, append));
    }
    
    public void checkUpdateApp(boolean mustCheck) {
        long currentTime = System.currentTimeMillis();
        // With no stored time the default 0 makes the gap huge, so the first silent check always
        // runs; in release, a check at T skips at T+23h and requests at T+25h.
        if (!mustCheck) {
            long time = MMKV.defaultMMKV().getLong("UPDATE_WARN_TIME", 0);
            if ((currentTime - time) > (CarApplication.isDebug() ? SILENT_INTERVAL_DEBUG : SILENT_INTERVAL_RELEASE)) {
                doUpdateApp(currentTime, mustCheck);
            }
        } else {
            doUpdateApp(currentTime, mustCheck);
        }
    }
    
    public AppUpdateInfo getData() {
        return data;
    }
    
    /**
     * append true continues the existing file and false overwrites it. Progress is the file's
     * length on disk, so a resumed download reports the earlier bytes too. Returns true when the
     * stream ends, and logs and rethrows an IOException, which start passes to onError. Both
     * streams are closed either way.
     */
    public Boolean inputStreamToFiles(InputStream is, DownloadListener listener, boolean append) throws IOException {
        File file = new File(tempFileName);
        // Creates the download directory only when the file is not there yet.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file, append);
            byte[] b = new byte[8192];
            // Starting at 0 makes the first chunk report progress at once; after that reports are
            // at least 200 ms apart.
            long lastProgressTime = 0;
            int length;
            
            while ((length = is.read(b)) != -1) {
                os.write(b, 0, length);
                
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastProgressTime > 200) { // 每200ms更新一次进度
                    lastProgressTime = currentTime;
                    if (listener != null && data != null) {
                        listener.onProgress(data.path, file.length());
                    }
                }
            }
            
            os.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e("inputStreamToFiles 写入失败: " + e.getMessage());
            throw e;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                // 忽略关闭异常
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                // 忽略关闭异常
            }
        }
    }
    
    /**
     * With null data the previous tempFileName is kept.
     */
    public void setData(AppUpdateInfo data) {
        this.data = data;
        if (data != null){
            tempFileName = (BaseUtil.getExternalCacheDir() + "/" + Environment.DIRECTORY_DOWNLOADS) + "/com.car.portal" + "/tamp" + data.code + ".apk";
        }
    }
    
    /**
     * A file exactly data.size long completes at once without a request. A longer one is deleted,
     * so file.length() then gives 0 and the download restarts. A shorter one resumes: 4,000,000 of
     * 10,000,000 bytes sends "bytes=4000000-". If a download is already running, the call does
     * nothing, not even onStart.
     */
    public void start(DownloadListener listener) {
        if (data != null) {
            File file = new File(tempFileName);
            if (file.exists() && file.isFile()) {
                if (file.length() == data.size) { /*已下载完毕*/
                    listener.onCompleted(data.path);
                    return;
                }
                if (file.length() > data.size) {
                    file.delete();
                }
            }
            // the package lies on the server of the app's host setting
            final String url = new MyHttpUtil().getDownHost() + data.path;
            LogUtils.e(url + "  bytes=" + file.length());
            if (subscription == null || subscription.isUnsubscribed()) {
                listener.onStart(data.path);
                subscription = dlService.getFile("bytes=" + file.length() + "-", url)
                        .concatMap(response -> {
                            // Non-2xx responses become errors that reach listener.onError through
                            // the subscriber.
                            if (!response.isSuccessful()) {
                                throw new RuntimeException("下载失败，响应码: " + response.code());
                            }
                            final ResponseBody body = response.body();
                            if (body == null) {
                                throw new RuntimeException("下载响应为空");
                            }
                            // 206 means the server honoured the Range, so bytes are appended; a
                            // 200 carries the whole file and overwrites it.
                            return writeFile(body, listener, response.code() == 206);
                        })
                        .compose(computationAsync())
                        .subscribe(result -> {
                            if (Boolean.TRUE.equals(result)) {
                                listener.onCompleted(data.path);
                            } else {
                                listener.onError(data.path, "下载写入失败");
                            }
                        }, throwable -> {
                            listener.onError(data.path, throwable.getMessage());
                        });
            }
        }
    }
    
    /**
     * The partial file is left on disk, so a later start resumes from its length; onStop fires
     * only if a download was active.
     */
    public void stop(DownloadListener listener) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            if (listener != null && data != null) {
                listener.onStop(data.path);
            }
        }
    }
    
    /**
     * Every url argument passed by this class is data.path, not the full download URL.
     */
    public interface DownloadListener {
        void onStart(String url);
        
        void onProgress(String url, long process);
        
        void onStop(String url);
        
        void onCompleted(String url);
        
        void onError(String url, String error);
    }
}
