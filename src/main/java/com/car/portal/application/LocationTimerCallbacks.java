/*
 * Starts the periodic location timer when MainActivity is created, once CarApplication has
 * registered these callbacks after a successful initSDK. The timer and its MainService are stored
 * on the application, so they outlive the activity.
 */
package com.car.portal.application;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.car.portal.activity.service.MainService;
import rx.android.schedulers.AndroidSchedulers;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocationTimerCallbacks extends HmcActivityLifecycleCallbacks {
    final CarApplication application;

    public LocationTimerCallbacks(CarApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Matches any activity whose simple class name contains "MainActivity".
        if (activity.getClass().getSimpleName().contains("MainActivity")) {
            // A recreated MainActivity reuses the running timer; nothing here unsubscribes it.
            if (application.timerSubscription == null || application.timerSubscription.isUnsubscribed()) {
                application.mainService = new MainService();
                // 5 秒后开始，之后每隔 1800 秒执行一次定位
                application.timerSubscription = Observable.interval(5, 1800, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            try {
                                // Each tick checks for init done, app in foreground and a stored
                                // loginType. Logout removes loginType, so ticks after logout do
                                // nothing.
                                if (application.hasInit && AppUtils.isAppForeground() && MMKV.defaultMMKV().contains("loginType")) {
                                    application.mainService.myLocation(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }
}
