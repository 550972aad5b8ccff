/*
 * Privacy dialog listener. accept records a stage marker and asks CarApplication to set up the
 * SDK, passing SplashInitCallback so the splash flow continues when setup reports back. refuse
 * dismisses the dialog, navigates, finishes and ends the process.
 */
package com.car.portal.activity;

import com.car.portal.application.CarApplication;
import com.car.portal.dialog.PrivacyDialog;
import com.car.portal.util.StartupDiag;

public class SplashPrivacyListener implements PrivacyDialog.AgreeListener {
   final SplashActivity activity;

   public SplashPrivacyListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void accept() {
      StartupDiag.stage("C2 privacy accepted, initSDK begin");
      ((CarApplication) this.activity.getApplication()).initSDK(new SplashInitCallback(this));
   }

   @Override
   public void refuse() {
      this.activity.dialog.dismiss();
      this.activity.showAd();
      this.activity.finish();
      System.exit(0);
   }
}
