/*
 * Turns UpdateManager download callbacks into UI changes on the owning UpdateActivity. Every
 * callback posts its work to the UI thread. It uses the activity's isStart flag, retry counter,
 * button and formatter directly. On completion the file on disk is checked against the expected
 * size: a match launches the installer and closes the screen, a first mismatch restarts the
 * download once, and a second mismatch resets the state so the user can retry by hand.
 */
package com.car.portal.activity;

import com.blankj.utilcode.util.IntentUtils;
import com.car.portal.activity.service.UpdateManager;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.ToastUtil;

import java.io.File;

public class UpdateDownloadListener implements UpdateManager.DownloadListener {

    /**
     * Fields of this activity are read and written directly, so changes here are what the
     * activity's own click handlers see.
     */
    final UpdateActivity activity;

    public UpdateDownloadListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String url) {
        // Flag and button changes are all made inside runOnUiThread.
        activity.runOnUiThread(() -> {
            activity.isStart = true;
            File file=new File( BaseUtil.getExternalCacheDir() + "/Download/com.car.portal/tamp" + activity.data.code + ".apk" );
            if (file.exists()) {
                // A file left from an earlier attempt shows how much is already there, e.g.
                // 5,000,000 of 10,000,000 bytes gives "准备中 50.00%".
                activity.btn_sure.setText("准备中 " + activity.df.format( (double)file.length()/activity.data.size*100 )+"%");
            } else {
                activity.btn_sure.setText("准备中...");
            }

        });
    }

    @Override
    public void onProgress(String url, long now) {
        activity.runOnUiThread(() -> {
            // now is the byte count so far, divided by the expected size, e.g. 2,500,000 of
            // 10,000,000 gives "下载中 25.00%".
            activity.btn_sure.setText("下载中 " + activity.df.format( (double)now/activity.data.size*100 )+"%");
        });
    }

    @Override
    public void onError(String url, String msg) {
        activity.runOnUiThread(() -> {
            ToastUtil.show(msg);
        });
    }

    /*
        版本下载完毕，进入安装流程
     */
    @Override
    public void onCompleted(String path) {
        activity.runOnUiThread(() -> {
            // Nothing is done when the activity has no update info.
            if(activity.data==null) return;
            File file=new File( BaseUtil.getExternalCacheDir() + "/Download/com.car.portal/tamp" + activity.data.code + ".apk" );
            // 开始安装更新包
            if(file.length() ==activity.data.size ){
                activity.isStart = false;
                activity.downloadRetryCount = 0;
                activity.btn_sure.setText("安装");
                if (file.exists()) {
                    activity.startActivity( IntentUtils.getInstallAppIntent( file ) );
                }else{
                    ToastUtil.show("异常，下载文件不成功");
                }
                // After the installer intent is sent, the download is stopped and the prompt
                // closed, even when the file was missing.
                UpdateManager.getInstance().stop(activity.listener);
                activity.finish();

                return;
            }
            // 下载文件大小不符时，重试下载一次
            if (activity.downloadRetryCount < 1) {
                activity.downloadRetryCount++;
                activity.isStart = true;
                UpdateManager.getInstance().start(activity.listener);
                return;
            }
            // Resetting the flag and the counter lets the main button start a fresh download with
            // one automatic retry again.
            activity.isStart = false;
            activity.downloadRetryCount = 0;
            activity.btn_sure.setText("重新下载");

            ToastUtil.show("下载文件异常，请重试");
        });
    }

    @Override
    public void onStop(String url) {
        activity.runOnUiThread(() -> {
            // Clearing isStart makes the next tap on the main button start a download rather than
            // stop one.
            activity.isStart = false;
            activity.btn_sure.setText("已暂停 ");
        });
    }
}
