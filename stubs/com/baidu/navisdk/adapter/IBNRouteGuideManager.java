// Stand-in for the navigation SDK's route-guide manager interface (IBNRouteGuideManager).
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;

public interface IBNRouteGuideManager {
    View onCreate(Activity activity, BNGuideConfig config);

    void setNaviListener(IBNaviListener listener);

    void setNaviViewListener(IBNaviViewListener listener);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(boolean isNeedAnim);

    void onForeground();

    void onBackground();

    void onBackPressed(boolean isNeedAnim, boolean isNeedCallbackWhenFullScreenChanged);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
