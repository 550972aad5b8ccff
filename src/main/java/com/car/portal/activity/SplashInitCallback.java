/*
 * Callback for SDK setup that finishes the splash flow. On error it logs, dismisses the privacy
 * dialog and navigates at once. On success it sets the default time zone on an io thread, then
 * observes on the scheduler from AndroidSchedulers.mainThread() to dismiss the dialog and either offer the
 * diagnostic report or navigate.
 */
package com.car.portal.activity;

import android.util.Log;

import com.car.portal.http.MyCallBack;
import com.car.portal.util.StartupDiag;

import java.util.TimeZone;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

class SplashInitCallback extends MyCallBack<Boolean> {
   final SplashPrivacyListener listener;

   public SplashInitCallback(SplashPrivacyListener listener) {
      this.listener = listener;
   }

   @Override
   public void onError(Throwable throwable, boolean isOnCallback) {
      Log.e("SplashActivity", "initSDK error: " + throwable.getMessage());
      this.listener.activity.dialog.dismiss();
      this.listener.activity.showAd();
   }

   @Override
   public void onSuccess(Boolean result) {
      StartupDiag.stage("C3 Splash initSDK callback, result=" + result);
      Observable.fromCallable(() -> {
         // The default zone is process-wide, so all later TimeZone.getDefault-based date handling
         // uses GMT+8.
         TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
         return Boolean.TRUE;
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
              b -> {
               this.listener.activity.dialog.dismiss();
               // 有待上报的崩溃时弹窗让用户选择发送诊断；否则直接进入下一页
               if (!this.listener.activity.maybeOfferDiagReport()) this.listener.activity.showAd();
            }, e -> Log.e("SplashActivity", "splash flow error", e));
   }
}
