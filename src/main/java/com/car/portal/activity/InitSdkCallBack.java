/*
 * Continues startup after MainActivity's SDK init succeeds: on an IO thread it starts push, loads
 * config, logs the current user into IM, sends the welcome push, packs the database, posts message
 * 3 to MainActivity's handler one second later, handles a notification's message entity and caches
 * contacts. The work is bound to DESTROY, its errors are logged, and SDK init errors are ignored.
 */
package com.car.portal.activity;

import android.os.Message;
import android.util.Log;

import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.mimc.common.IMUserManager;
import com.car.portal.service.UserService;
import com.car.portal.util.CommonUtil;
import com.car.portal.util.DatabaseUtil;
import com.car.portal.util.PushMessageUtilNew;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.xiaomi.mimc.MIMCUser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * initSDK 完成后初始化推送、配置、IM登录等，并延迟触发地图SDK与人脸初始化
 */
class InitSdkCallBack extends MyCallBack<Boolean> {
    final MainActivity activity;

    @Override
    public void onError(Throwable e, boolean isOnCallback) {

    }

    @Override
    public void onSuccess(Boolean result) {
        final InitSdkCallBack callBack = this;
        // Must run while compositeDisposable is live; after onPause disposes it, adding here
        // disposes this work at once.
        activity.compositeDisposable.add(Observable.just(1)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    PushMessageUtilNew.initPush();
                    CommonUtil.loadConfig(true, new EnableSettingCallBack(callBack));
                    User u = UserService.getUserService().getSavedUser();
                    // The IM user is built from the activity's user field, which onPostCreate
                    // filled; only a user that is not online logs in.
                    if (u != null) {
                        //启动 IM, 监听MIMC消息
                        MIMCUser user = IMUserManager.getInstance().newMIMCUser(callBack.activity.user.getUid() + "");
                        if (user != null) {
                            boolean is_online = user.isOnline();
                            if (!is_online) user.login();
                        }
                    }
                    Thread.sleep(200);
                    //推送欢迎消息
                    callBack.activity.welcomedPush();

                    // 压缩数据库
                    DatabaseUtil.packDataBase(callBack.activity);
                    // Message 3 must equal MainActivity.INIT_DELAY; myhandler was created in
                    // onPostCreate before initSDK was called.
                    MainActivity.msg = Message.obtain();
                    MainActivity.msg.what = 3;
                    MainActivity.myhandler.sendMessageDelayed(MainActivity.msg, 1000);
                    // openSkipToActivity moves its work to the main thread through runOnUiThread.
                    activity.openSkipToActivity();

                    // 获取联系人电话，并缓存到MMKV中
                    callBack.activity.findContactPhone();
                }, e -> Log.e("MainActivity", "initSDK postCreate error", e)));
    }

    public InitSdkCallBack(MainActivity activity) {
        this.activity = activity;
    }
}
