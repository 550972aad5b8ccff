// Stand-in for the navigation SDK's route-guide manager: builds the guidance page for the host
// activity, drives the stand-in engine's guidance once a second and reports it to the listeners.
// With a route it builds the route-guide UI frame for the guide config and feeds it the guidance
// data; without a planned route the page runs traffic-light cruise (TLCruiseUiFrame and
// TLCruiseLogicFrame) instead.
package com.baidu.navisdk.adapter.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.dashboard.uiframe.DashBoardContext;
import com.baidu.navisdk.pronavi.dashboard.uiframe.RGDashBoardUiFrame;
import com.baidu.navisdk.pronavi.data.DestEtaInfo;
import com.baidu.navisdk.pronavi.data.vm.ConvoyViewModel;
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuideVM;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideVm;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanelShowModel;
import com.baidu.navisdk.pronavi.motor.MotorContext;
import com.baidu.navisdk.pronavi.motor.ui.RGMotorUiFrame;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext;
import com.baidu.navisdk.pronavi.newenergy.ui.RGNewEnergyUiFrame;
import com.baidu.navisdk.pronavi.smallscreen.flipdevice.RGSmallScreenCarUiFrame;
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiContext;
import com.baidu.navisdk.pronavi.truck.RGTruckContext;
import com.baidu.navisdk.pronavi.truck.ui.RGTruckUiFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.pageframe.logic.LogicContext;
import com.baidu.navisdk.trafficlightcruise.logic.TLCruiseLogicContext;
import com.baidu.navisdk.trafficlightcruise.logic.TLCruiseLogicFrame;
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext;
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseUiFrame;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

public class RouteGuideManager implements IBNRouteGuideManager {
    private final NaviEngine engine;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IBNaviListener naviListener;
    private IBNaviViewListener naviViewListener;
    private Activity activity;
    private FrameLayout root;
    private boolean guiding;
    private TLCruiseUiFrame cruiseFrame;
    private LogicFrame<?> cruiseLogicFrame;
    private RGUiFrame<?> guideFrame;
    private LogicFrame<?> guideLogicFrame;

    /**
     * Each tick takes its position from NaviEngine.step, which moves a simulated point a fixed
     * distance along straight legs between the route nodes, unlike the SDK, whose guidance follows
     * the device's real location along roads.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!guiding) {
                return;
            }
            int passed = engine.step();
            com.baidu.navisdk.api.routeguide.RouteGuideController.getInstance().reportGuidance();
            updateGuideFrame();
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
        com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().setContext(activity);
        root = new FrameLayout(activity);
        guiding = engine.hasRoute();
        com.baidu.navisdk.ui.routeguide.model.RGModelManager.getInstance().setNavigating(guiding);
        if (!guiding) {
            cruiseLogicFrame = createCruiseLogicFrame(activity);
            TLCruiseContext cruiseContext = new TLCruiseContext(activity, (LogicContext) cruiseLogicFrame.getContext());
            cruiseFrame = new TLCruiseUiFrame(cruiseContext, root);
            cruiseFrame.create();
            cruiseContext.addComponents((UiStateModuleGroup<?>) cruiseFrame.getModuleRoot());
        } else {
            guideLogicFrame = createGuideLogicFrame(activity);
            guideLogicFrame.create();
            com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().setLogicContext(
                    (com.baidu.navisdk.pronavi.logic.base.LogicContext) guideLogicFrame.getContext());
            guideFrame = createGuideFrame(activity, config.getParams(), root);
            if (guideFrame != null) {
                guideFrame.getUiContext().setLogicFrame(guideLogicFrame);
                com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().setUiContext(guideFrame.getUiContext());
                guideFrame.create();
                updateGuideFrame();
            }
        }
        return root;
    }

    /**
     * The UI frame for the guide config: "screen_type" "dashboard" gives the dashboard frame,
     * "small_screen" the small-screen car frame; else the phone frame of the vehicle type (2 truck,
     * 3 motorbike, 4 new energy, else car), as for the logic frame.
     */
    private static RGUiFrame<?> createGuideFrame(Activity activity, Bundle params, View root) {
        String screen = params.getString("screen_type");
        if ("dashboard".equals(screen)) {
            return new RGDashBoardUiFrame(new DashBoardContext(activity), root);
        }
        if ("small_screen".equals(screen)) {
            return new RGSmallScreenCarUiFrame(new SmallScreenUiContext(activity), root, params);
        }
        switch (com.baidu.navisdk.module.vehiclemanager.VehicleManager.getInstance().getVehicleType()) {
            case 2:
                return new RGTruckUiFrame(new RGTruckContext(activity), root);
            case 3:
                return new RGMotorUiFrame(new MotorContext(activity), root);
            case 4:
                return new RGNewEnergyUiFrame(new NewEnergyContext(activity), root);
            default:
                return new RGDefaultBaseUiFrame<>(new UiContext(activity), root);
        }
    }

    /** Hands the position's guidance to the frame's view models: next node, ETA, speed. */
    private void updateGuideFrame() {
        if (guideFrame == null || !engine.hasRoute()) {
            return;
        }
        UiContext context = guideFrame.getUiContext();
        BNRoutePlanNode next = engine.getRoute().get(engine.getNextIndex());
        String distance = Math.round(engine.getDistanceToNext()) + "米";
        context.getViewModel(RouteGuideVm.class).getGuideData().setValue(new ClassicGuideData(1, distance, next.getName()));
        context.getViewModel(RGGuideVM.class).getGuidePanelModel().setValue(new GuidePanelShowModel(0, true, distance, next.getName()));
        int remain = engine.getRemainTime();
        String arrive = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() + remain * 1000L));
        context.getViewModel(ConvoyViewModel.class).getDestShowLiveData().setValue(new DestEtaInfo(
                arrive + "到达", (remain + 59) / 60 + "分钟", Math.round(engine.getRemainDistance()) + "米"));
        BNaviLocation location = engine.getLocation();
        context.getViewModel(SpeedViewModel.class).getCurSpeed().setValue(new SpeedViewModel.SpeedInfo(
                String.valueOf(Math.round(location.speed * 3.6f)), 0, false, false));
    }

    /** The route-guide logic frame for the vehicle type (2 truck, 3 motorbike, 4 new energy, else car). */
    private static LogicFrame<?> createGuideLogicFrame(Activity activity) {
        com.baidu.navisdk.pronavi.logic.base.BaseLogicContext context =
                new com.baidu.navisdk.pronavi.logic.base.BaseLogicContext(activity, "route_guide");
        switch (com.baidu.navisdk.module.vehiclemanager.VehicleManager.getInstance().getVehicleType()) {
            case 2:
                return new com.baidu.navisdk.pronavi.truck.logic.RGTruckLogicFrame(context);
            case 3:
                return new com.baidu.navisdk.pronavi.motor.logic.RGMotorLogicFrame(context);
            case 4:
                return new com.baidu.navisdk.pronavi.newenergy.logic.RGNewEnergyLogicFrame(context);
            default:
                return new com.baidu.navisdk.pronavi.car.logic.RGCarLogicFrame(context);
        }
    }

    public LogicFrame<?> getGuideLogicFrame() {
        return guideLogicFrame;
    }

    public RGUiFrame<?> getGuideFrame() {
        return guideFrame;
    }

    /** The cruise page's logic frame (TLCruiseLogicFrame with its services). */
    private static LogicFrame<?> createCruiseLogicFrame(Activity activity) {
        return new TLCruiseLogicFrame(new TLCruiseLogicContext(activity, "tl_cruise"));
    }

    public LogicFrame<?> getCruiseLogicFrame() {
        return cruiseLogicFrame;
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
        if (cruiseLogicFrame != null) {
            cruiseLogicFrame.start();
        }
        if (guideLogicFrame != null) {
            guideLogicFrame.start();
        }
        if (guideFrame != null) {
            guideFrame.start();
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
        if (cruiseLogicFrame != null) {
            cruiseLogicFrame.resume();
        }
        if (guideLogicFrame != null) {
            guideLogicFrame.resume();
        }
        if (guideFrame != null) {
            guideFrame.resume();
        }
    }

    @Override
    public void onPause() {
        if (cruiseFrame != null) {
            cruiseFrame.pause();
        }
        if (cruiseLogicFrame != null) {
            cruiseLogicFrame.pause();
        }
        if (guideLogicFrame != null) {
            guideLogicFrame.pause();
        }
        if (guideFrame != null) {
            guideFrame.pause();
        }
    }

    @Override
    public void onStop() {
        if (cruiseFrame != null) {
            cruiseFrame.stop();
        }
        if (cruiseLogicFrame != null) {
            cruiseLogicFrame.stop();
        }
        if (guideLogicFrame != null) {
            guideLogicFrame.stop();
        }
        if (guideFrame != null) {
            guideFrame.stop();
        }
    }

    @Override
    public void onDestroy(boolean isNeedAnim) {
        handler.removeCallbacks(tick);
        guiding = false;
        com.baidu.navisdk.ui.routeguide.model.RGModelManager.getInstance().setNavigating(false);
        if (cruiseFrame != null) {
            cruiseFrame.destroy();
            cruiseFrame = null;
        }
        if (cruiseLogicFrame != null) {
            cruiseLogicFrame.destroy();
            cruiseLogicFrame = null;
        }
        if (guideLogicFrame != null) {
            guideLogicFrame.destroy();
            guideLogicFrame = null;
        }
        if (guideFrame != null) {
            guideFrame.destroy();
            guideFrame = null;
        }
        activity = null;
        root = null;
        com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().setContext(null);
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
        com.baidu.navisdk.ui.routeguide.model.RGModelManager.getInstance().setNavigating(false);
        engine.clearRoute();
        if (naviListener != null) {
            naviListener.onNaviGuideEnd();
        }
    }
}
