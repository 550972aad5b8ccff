/*
 * Runs a portrait, back-key-proof update prompt for an AppUpdateInfo passed in the "data" intent
 * extra. It downloads the APK through the UpdateManager singleton and installs it. The APK is
 * cached under the external cache dir with a file name built from the update code. An APK whose
 * length already equals data.size counts as complete and is installed directly; otherwise the main
 * button starts the download, or stops it while one is running. UpdateDownloadListener receives
 * the download callbacks and writes to this activity's package-private fields (isStart,
 * downloadRetryCount, btn_sure, data, df, listener), so the two classes share that state. Forced
 * updates (force == 1) hide both the close icon and the cancel button, leaving install,
 * re-download and the market link as the ways forward.
 */
package com.car.portal.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.activity.service.UpdateManager;
import com.car.portal.entity.AppUpdateInfo;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.DecimalFormat;

public class UpdateActivity  extends RetriveBaseactivity2 {
    private static final String TAG = "UpdateActivity";
    private static final int MAX_DOWNLOAD_RETRY = 1;

    AppUpdateInfo data;
    private TextView tvTitle;
    private TextView contentView;

    private Button btn_cancel;
    Button btn_sure;
    private TextView update_new;
    private File apkFile;
    // app 更新下载失败时，重新下载次数
    int downloadRetryCount = 0;

    //定义防止重复按钮标识符
    public boolean isStart;
    /**
     * Formats download percentages with two decimals, e.g. 512 of 1024 bytes gives 50.0, shown as
     * "50.00".
     */
    DecimalFormat df = new DecimalFormat( "#.00" );
    /**
     * One listener instance per screen; the same object is passed to every start and stop call and
     * is read back by the listener itself for its retry and stop.
     */
    final UpdateManager.DownloadListener listener = new UpdateDownloadListener(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A failure to lock portrait is only printed, so the screen still opens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_dialog);

        // Without the "data" extra neither the file nor the views are set up, and no button gets a
        // listener.
        if (getIntent().hasExtra("data")) {
            data = (AppUpdateInfo) getIntent().getSerializableExtra("data");
            // For example, update code 42 gives ".../Download/com.car.portal/tamp42.apk";
            // UpdateDownloadListener rebuilds this same path to check progress and completion.
            apkFile=new File( BaseUtil.getExternalCacheDir() + "/Download/com.car.portal/tamp" + data.code + ".apk" );
            initView();
        }

    }
    private void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(String.format("检查到新版本 %s",data.version));
        contentView=findViewById( R.id.update_content );
        contentView.setText(String.format("%s",data.memo));

        btn_sure =findViewById( R.id.update_now );
        update_new=findViewById( R.id.update_new );
        btn_cancel = findViewById(R.id.update_cancel);
        Button btn_marketShop=findViewById( R.id.markshop );
        ImageView img_close =findViewById(R.id.img_close );

        // force == 1 marks a mandatory update; the cancel button is hidden under the same rule
        // further down.
        if ((data.force == 1)) {
            img_close.setVisibility( View.GONE );
        }
        // A file whose length already equals the expected size is treated as a finished download,
        // so the button offers install instead of download.
        if(apkFile.length()==data.size){
            btn_sure.setText( "安装" );
        }
        if (btn_sure != null) {
            btn_sure.setOnClickListener((v) -> {
                // A finished file skips downloading entirely and goes straight to the installer.
                if (apkFile.exists() && apkFile.length() == data.size) {
                    installApk(UpdateActivity.this, apkFile);
                    return;
                }
                // Any incomplete file is deleted before the isStart check, so a tap during a
                // running download also removes the partial file before stopping it.
                File file = new File(String.format("%s/Download/%s/tamp%s.apk", Utils.getApp().getExternalCacheDir(), "com.car.portal", data.code));
                if (file.exists()) {
                    file.delete();
                }
                // isStart is set by the listener while a download runs, which turns this same
                // button into a stop button.
                if (isStart) {
                    UpdateManager.getInstance().stop(listener);
                    return;
                }
                //开启更新任务
                UpdateManager.getInstance().setData(data);
                UpdateManager.getInstance().start(listener);

            });
        }
        // 非强制更新时，用户可以取消升级
        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(v -> {
                try {
                    UpdateManager.getInstance().stop(listener);
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage());
                }
                MMKV mmkv = MMKV.defaultMMKV();
                // Records when the user declined the update under the key "UPDATE_WARN_TIME".
                mmkv.putLong("UPDATE_WARN_TIME", System.currentTimeMillis());
                finish();
            });

            btn_cancel.setVisibility(data.force == 1 ? View.GONE : View.VISIBLE);
        }

        if(update_new!=null){
            // Restarts from zero: stop, delete the cached file, start again; if the delete fails,
            // only a toast is shown and no download starts.
            update_new.setOnClickListener((v) ->{
                try {
                    //重新开启更新任务
                   UpdateManager.getInstance().stop(listener);
                    if(apkFile.exists()){
                       if( apkFile.delete()){
                           UpdateManager.getInstance().start(listener);
                       }else {
                           ToastUtil.show("文件操作失败");
                       }
                    }else{
                        UpdateManager.getInstance().start(listener);
                    }
               } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage());
                }

            });
        }

        if(btn_marketShop!=null){
            btn_marketShop.setOnClickListener((v) ->{
                // Opens this package's store listing; when no app handles market links the
                // exception is only logged.
                Uri uri = Uri.parse("market://details?id=com.car.portal");
                Intent intent  = new Intent(Intent.ACTION_VIEW, uri);
                try{
                    startActivity(intent);
                } catch(ActivityNotFoundException e){
                   LogUtils.e("Update APP from market",e.getMessage());
                }
            });
        }

        if(img_close!=null){
            img_close.setOnClickListener((v) ->{
                finish();
            });
        }
    }
    /**
     * activity的开启函数
     * @param context 上下文
     * @param data    更新信息
     */

    public static void startUpdate(Context context, AppUpdateInfo data) {
        Intent intent = new Intent();
        intent.setClass(context, UpdateActivity.class);
        intent.putExtra("data", data);
        // NEW_TASK lets this be started from a non-activity context such as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }


    public void installApk(Context ctx, File apkfile) {

        if (ctx == null) return;
        //获取配置的FileProvider
        Uri apkUri = FileProvider.getUriForFile(ctx, getApplicationContext().getPackageName() + ".fileprovider", apkfile);
        // The file is exposed through the FileProvider authority "<package>.fileprovider", and the
        // read grant lets the installer open that content URI.
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //设置为安装包的类型
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        Log.i("DOWNLOAD", "installApk() startActivity(intent)");
        ctx.startActivity(install);
        // The prompt closes once the installer has been launched.
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {

        super.onDestroy();

        // Stops the download tied to this screen's listener when the screen goes away.
        if(listener !=null){
            UpdateManager.getInstance().stop(listener);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
    }
    /**
     * Leaving the body empty swallows the back key.
     */
    @Override
    public void onBackPressed() {
        // 更新界面屏蔽返回键
    }
}
