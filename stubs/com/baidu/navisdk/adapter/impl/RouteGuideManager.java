// Stand-in for the navigation SDK's route-guide manager: builds the guidance page for the host
// activity, drives the stand-in engine's guidance once a second and reports it to the listeners.
// Without a planned route the page runs traffic-light cruise (TLCruiseUiFrame) instead.
package com.baidu.navisdk.adapter.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext;
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseUiFrame;

public class RouteGuideManager implements IBNRouteGuideManager {
    private final NaviEngine engine;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IBNaviListener naviListener;
    private IBNaviViewListener naviViewListener;
    private Activity activity;
    private FrameLayout root;
    private boolean guiding;
    private TLCruiseUiFrame cruiseFrame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!guiding) {
                return;
            }
            int passed = engine.step();
            BNaviLocation location = engine.getLocation();
            if (naviListener != null && location != null) {
                naviListener.onLocationChange(location);
            }
            if (engine.isArrived()) {
                if (naviListener != null) {
                    naviListener.onArriveDestination();
                }
                endGuide();
                return;
            }
            if (passed > 0 && naviListener != null) {
                naviListener.onArrivedWayPoint(passed - 1);
            }
            handler.postDelayed(this, NaviEngine.TICK_MS);
        }
    };

    public RouteGuideManager(NaviEngine engine) {
        this.engine = engine;
    }

    @Override
    public View onCreate(Activity activity, BNGuideConfig config) {
        this.activity = activity;
        root = new FrameLayout(activity);
        guiding = engine.hasRoute();
        if (!guiding) {
            cruiseFrame = new TLCruiseUiFrame(new TLCruiseContext(activity), root);
            cruiseFrame.create();
        }
        return root;
    }

    public TLCruiseUiFrame getCruiseFrame() {
        return cruiseFrame;
    }

    @Override
    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setNaviViewListener(IBNaviViewListener listener) {
        naviViewListener = listener;
    }

    @Override
    public void onStart() {
        if (cruiseFrame != null) {
            cruiseFrame.start();
        }
    }

    @Override
    public void onResume() {
        handler.removeCallbacks(tick);
        if (guiding) {
            handler.postDelayed(tick, NaviEngine.TICK_MS);
        }
        if (cruiseFrame != null) {
            cruiseFrame.resume();
        }
    }

    @Override
    public void onPause() {
        if (cruiseFrame != null) {
            cruiseFrame.pause();
        }
    }

    @Override
    public void onStop() {
        if (cruiseFrame != null) {
            cruiseFrame.stop();
        }
    }

    @Override
    public void onDestroy(boolean isNeedAnim) {
        handler.removeCallbacks(tick);
        guiding = false;
        if (cruiseFrame != null) {
            cruiseFrame.destroy();
            cruiseFrame = null;
        }
        activity = null;
        root = null;
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    /** Back on the guidance page quits guidance. */
    @Override
    public void onBackPressed(boolean isNeedAnim, boolean isNeedCallbackWhenFullScreenChanged) {
        if (naviViewListener != null) {
            naviViewListener.onNaviBackClick();
        }
        endGuide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private void endGuide() {
        handler.removeCallbacks(tick);
        guiding = false;
        engine.clearRoute();
        if (naviListener != null) {
            naviListener.onNaviGuideEnd();
        }
    }
}
