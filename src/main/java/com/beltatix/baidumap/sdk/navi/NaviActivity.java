/*
 * Hosts the Baidu turn-by-turn guidance screen. onCreate asks the route guide manager for its view
 * using a full-screen config, registers navigation and view listeners, and asks for the overlay
 * permission. Every lifecycle, key, result and configuration callback is then forwarded to that
 * same manager, which is obtained in onCreate and cleared in onDestroy. Navigation events are
 * relayed to the optional AppContext.naviListenerManager, and the end of guidance closes the
 * activity. A boolean stored under float_window in the HMC preferences records whether overlay
 * drawing was granted, and it decides whether the manager is told when the activity leaves or
 * regains the foreground.
 */
package com.beltatix.baidumap.sdk.navi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.beltatix.baidumap.sdk.AppContext;

public class NaviActivity extends AppCompatActivity {

  private View view;
  /**
   * Obtained in onCreate and set to null in onDestroy; every forwarding callback below
   * dereferences it.
   */
  private IBNRouteGuideManager mRouteGuideManager;

  // 如果需要监听全屏与非全的回调可以设置为true
  private final static boolean isNeedCallbackWhenFullScreenChanged = true;


  /**
   * The empty body drops every orientation request made to this activity, including any from the
   * navigation SDK.
   */
  @Override
  public void setRequestedOrientation(int requestedOrientation) {
  }

  /**
   * Read only by supportFullScreen; it starts as DAY and nothing here changes it.
   */
  private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;

  //获取Boolean型
  public static Boolean getBoolean(Context context, String name) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("HMC", Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(name, false);
  }

  /**
   * Tells the optional listener that guidance began, then installs the SDK listeners. Only
   * waypoint arrival, location changes and guide end are relayed; the other callbacks are left
   * empty.
   */
  private void routeGuideEvent() {
    if (AppContext.naviListenerManager != null)
      AppContext.naviListenerManager.onNaviBegin();

    // 诱导导航状态监听
    BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(new IBNaviListener() {

      @Override
      public void onArriveDestination() {
      }

      @Override
      public void onArrivedWayPoint(int wayPointIndex) {
        if (AppContext.naviListenerManager != null)
          AppContext.naviListenerManager.onArrivedWayPoint();
      }

      @Override
      public void onHeavyTraffic() {
      }

      @Override
      public void onLocationChange(BNaviLocation naviLocation) {
        if (AppContext.naviListenerManager != null)
          AppContext.naviListenerManager.onLocationChange(naviLocation);
      }

      @Override
      public void onMapStateChange(MapStateMode mapStateMode) {

      }


      @Override
      public void onNaviGuideEnd() {
        if (AppContext.naviListenerManager != null)
          AppContext.naviListenerManager.onNaviClose();
        finish();
      }

      @Override
      public void onNotificationShow(String s) {
      }

      @Override
      public void onStartYawing(String s) {
      }

      @Override
      public void onPreferChanged(int i) {
      }

      @Override
      public void onYawingArriveViaPoint(int i) {
      }

      @Override
      public void onYawingSuccess() {
      }

    });

    // 诱导界面监听
    BaiduNaviManagerFactory.getRouteGuideManager().setNaviViewListener(new IBNaviViewListener() {

      @Override
      public void onZoomLevelChange(int zoomLevel) {

      }

      @Override
      public void onBottomBarClick(Action action) {
      }

      @Override
      public void onMainInfoPanCLick() {
      }

      @Override
      public void onFullViewButtonClick(boolean isFullViewWindow) {
      }

      @Override
      public void onRefreshBtnClick() {
      }

      @Override
      public void onMapMoved() {
      }

      @Override
      public void onMapClicked(double latitude, double longitude) {
      }

      @Override
      public void onFullViewWindowClick(boolean isFullViewWindow) {
      }

      @Override
      public void onNaviBackClick() {
      }

      @Override
      public void onNaviTurnClick() {
      }

      @Override
      public void onNaviSettingClick() {
      }

      @Override
      public void onFloatViewClicked() {
      }
    });

  }


  /**
   * Lets the guidance view draw under a transparent status bar, and always returns true, which
   * onCreate passes on as is_support_full_screen.
   */
  private boolean supportFullScreen() {
    // 设置状态栏透明, 默认状态下状态栏颜色和主题色一致
    Window window = getWindow();
    window.setStatusBarColor(Color.TRANSPARENT);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // Re-reads the flags just set so the light-status-bar bit is added on top of them rather than
    // replacing them.
    int option = window.getDecorView().getSystemUiVisibility();
    if (mMode == IBNaviListener.DayNightMode.DAY) {
      // In day mode this switches the status bar to dark icons, keeping them readable over the
      // light map.
      option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    window.getDecorView().setSystemUiVisibility(option);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    return true;
  }

  /**
   * apply() writes asynchronously; the method returns the value passed in, not a value read back.
   */
  public static Boolean setBoolean(Context context, String name, boolean value) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("HMC", Context.MODE_PRIVATE);
    sharedPreferences.edit().putBoolean(name, value).apply();
    return value;
  }

  /**
   * activity "悬浮"回调
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The SDK sees every result first; only request code 1234, the overlay request from onCreate,
    // is handled here.
    mRouteGuideManager.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1234) {
      // Whatever the user chose in the settings screen is stored, so onStart and onStop follow the
      // current grant.
      if (Settings.canDrawOverlays(this)) {
        setBoolean(this, "float_window", true);
      } else {
        setBoolean(this, "float_window", false);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // super is not called, so Back never closes the activity directly; the shown code finishes
    // only from onNaviGuideEnd.
    mRouteGuideManager.onBackPressed(false, isNeedCallbackWhenFullScreenChanged);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    mRouteGuideManager.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startService(new Intent(this, ForegroundService.class));

    boolean isFullScreen = supportFullScreen();
    // 全屏参数
    Bundle bundle = new Bundle();
    bundle.putBoolean("is_support_full_screen", isFullScreen);
    // 诱导相关设置
    mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
    BNGuideConfig bnGuideConfig = new BNGuideConfig.Builder().params(bundle).build();

    // The manager returns the guidance view; if it returns null, no content view is set.
    view = mRouteGuideManager.onCreate(this, bnGuideConfig); // BNGuideConfig 为导航相关配置

    if (view != null) {
      setContentView(view);
    }
    // Listeners are set on the same route guide manager after its onCreate has built the guidance
    // view.
    routeGuideEvent();

    // The stored float_window value follows the current grant; if overlay drawing is not yet
    // allowed, the settings screen is opened to request it.
    setBoolean(this, "float_window", Settings.canDrawOverlays(this));
    if (!Settings.canDrawOverlays(this)) {
      Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
          Uri.parse("package:" + getPackageName()));
      startActivityForResult(intent, 1234);
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // The manager is released, then dropped so the activity no longer holds it.
    mRouteGuideManager.onDestroy(false);
    mRouteGuideManager = null;
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The SDK gets the key first; only unhandled keys reach the default handling.
    if (mRouteGuideManager.onKeyDown(keyCode, event)) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  @Override
  public void onPause() {
    super.onPause();
    mRouteGuideManager.onPause();
    // 取消屏幕常亮
    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
      grantResults) {
    mRouteGuideManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }


  @Override
  public void onResume() {
    super.onResume();

    //设置屏幕常亮
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    mRouteGuideManager.onResume();
  }


  @Override
  public void onStart() {
    super.onStart();
    // onForeground runs before onStart and onBackground after onStop, and both only when
    // float_window was stored as true.
    if (getBoolean(this, "float_window"))
      mRouteGuideManager.onForeground();
    mRouteGuideManager.onStart();
  }


  @Override
  public void onStop() {
    super.onStop();
    mRouteGuideManager.onStop();
    if (getBoolean(this, "float_window"))
      mRouteGuideManager.onBackground();
  }

}
