/*
 * Drives LogicFrame and its logic services through create, start, stop and destroy. The first
 * tests use a hand-built host whose callbacks append to a shared calls list. The rest use
 * BaseLogicContext and real route-guide services. Each test sets the ModuleInitChecker engine flag
 * first, because that flag decides whether a service really starts when the engine inits or only
 * after the main looper runs. The later tests feed input through TaskScheduler, the route planner,
 * the engine, RouteGuideController listeners, TTS or broadcasts. They then destroy the frame and
 * check that the same input no longer changes the models. NaviEngine, RouteGuideController and
 * VehicleManager are shared singletons, so tests clear the route or restore the vehicle type
 * before leaving.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothHeadset;
import android.content.Intent;
import android.os.Message;
import android.os.Looper;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.impl.NaviEngine;
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;
import com.baidu.navisdk.api.recommendservice.accident.data.AccidentBean;
import com.baidu.navisdk.api.routeguide.RouteGuideController;
import com.baidu.navisdk.api.routeguide.ace.data.AceStatus;
import com.baidu.navisdk.api.routeguide.ace.data.LightStatus;
import com.baidu.navisdk.api.routeguide.ace.interfaces.LightListener;
import com.baidu.navisdk.api.routeguide.ace.interfaces.SpeedListener;
import com.baidu.navisdk.api.routeguide.ace.interfaces.StatusListener;
import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.jni.nativeif.JNIStatisticsControl;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.logicframe.LogicService;
import com.baidu.navisdk.module.init.ModuleInitChecker;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pageframe.logic.LogicContext;
import com.baidu.navisdk.pronavi.data.model.AceDataModel;
import com.baidu.navisdk.pronavi.data.model.SwitchRouteModel;
import com.baidu.navisdk.pronavi.data.model.recommend.accident.AccidentModel;
import com.baidu.navisdk.pronavi.logic.base.BaseLogicContext;
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService;
import com.baidu.navisdk.pronavi.logic.service.bluetooth.BNBlueToothSpeakModeService;
import com.baidu.navisdk.pronavi.logic.service.bluetooth.BluetoothModeHelper;
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.RGAccidentEnlargeMapService;
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.EnlargeMapModel;
import com.baidu.navisdk.vi.TaskScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LogicFrameLifecycleTest {
    /**
     * Holds host and service callbacks in the order they fire; the first two tests compare it with
     * exact lists.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Minimal host for the plain LogicFrame tests: only showToast and onFrameReleased leave a
     * trace, and the other callbacks do nothing.
     */
    private final LogicContext host = new LogicContext() {
        @Override
        public Object getHost() {
            // Returns the anonymous context itself, so the frame's host is this object.
            return this;
        }

        @Override
        public void showToast(String msg) {
            calls.add("toast");
        }

        @Override
        public void showDebugToast(String msg) {
        }

        @Override
        public void onFrameReleased() {
            // "released" is expected last, after the service's early stop, once the frame is
            // destroyed.
            calls.add("released");
        }

        @Override
        public void recordLifecycle(String tag, String group, String event) {
        }
    };

    /**
     * Service whose name, "TestService", is the key findLogicService resolves; it logs its
     * really-start and early-stop callbacks.
     */
    private final LogicService<LogicContext> service = new LogicService<LogicContext>(host) {
        @Override
        public String getName() {
            return "TestService";
        }

        @Override
        public void onReallyStart() {
            calls.add("reallyStart");
        }

        @Override
        public void onEarlyStop(boolean isQuitGracefully) {
            calls.add("earlyStop");
        }
    };

    @Test
    public void servicesReallyStartOnceTheEngineIsInitedAndStopWithTheFrame() {
        // With the engine marked not inited, start only flags the service as started and holds
        // back onReallyStart.
        ModuleInitChecker.setEngineInited(false);
        LogicFrame<LogicContext> frame = new LogicFrame<>(host);
        frame.addLogicService(service);
        frame.start();
        assertTrue(service.isStart());
        assertTrue(calls.isEmpty());

        // Engine init releases the pending start at once; the assertion follows with no looper
        // idle in between.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(RuntimeEnvironment.getApplication(), "test", null);
        assertEquals(List.of("reallyStart"), calls);

        // Stop gives earlyStop and clears isStart, while "released" waits for destroy.
        frame.stop();
        assertFalse(service.isStart());
        frame.destroy();
        assertEquals(List.of("reallyStart", "earlyStop", "released"), calls);
    }

    @Test
    public void withTheEngineReadyServicesStartOnTheWorker() {
        // With the engine already inited, start still does not call onReallyStart inline; it runs
        // only after the main looper is drained.
        ModuleInitChecker.setEngineInited(true);
        LogicFrame<LogicContext> frame = new LogicFrame<>(host);
        frame.addLogicService(service);
        frame.start();
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("reallyStart"), calls);
        assertEquals(service, frame.findLogicService("TestService"));
    }

    @Test
    public void routeGuideServiceFollowsEngineAndRoutePlanMessagesWhileCreated() {
        ModuleInitChecker.setEngineInited(true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BaseLogicContext context = new BaseLogicContext(activity, "route_guide");
        LogicFrame<com.baidu.navisdk.pronavi.logic.base.LogicContext> frame = new LogicFrame<>(context);
        // A switch-route service and a broadcast-collect service share one BaseLogicContext, so
        // both act on its SwitchRouteModel.
        frame.addLogicService(new com.baidu.navisdk.pronavi.logic.service.switchroute.RGSwitchRouteService<>(context));
        frame.addLogicService(new com.baidu.navisdk.pronavi.logic.service.brocast.RGBroadcastCollectService<>(context));
        frame.create();
        frame.start();
        SwitchRouteModel model = context.getModel(SwitchRouteModel.class);

        // Two scheduler messages are sent with arg1 7 and 8. After idling, the state still holds
        // 7, so only the first message's what updates routeMessageState.
        TaskScheduler.dispatch(Message.obtain(null, 4404, 7, 0));
        TaskScheduler.dispatch(Message.obtain(null, 4405, 8, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, model.routeMessageState().getValue().arg1);

        // a route built while the engine has no route publishes nothing
        NaviEngine engine = NaviEngine.get();
        // Clearing the engine's route makes the next builds fall in the no-route case checked just
        // below.
        engine.clearRoute();
        BNRoutePlaner planer = BNRoutePlaner.getInstance();
        planer.sendRoutePlanMessage(0, 17, 0);
        planer.sendRoutePlanMessage(0, 18, 2);
        assertNull(model.routeInfoState().getValue());
        // Init plus a two-node plan gives the engine a route, so the next build is able to
        // publish.
        engine.init(RuntimeEnvironment.getApplication(), "test", null);
        engine.routePlanToNavi(Arrays.asList(
                new BNRoutePlanNode.Builder().latitude(23.13).longitude(113.26).name("a").build(),
                new BNRoutePlanNode.Builder().latitude(22.54).longitude(114.06).name("b").build()), 0, null, null);
        // the check stays armed until a build with the route publishes once
        planer.sendRoutePlanMessage(0, 18, 2);
        assertEquals(2, model.routeInfoState().getValue().getInt("subType"));
        // A later build with subType 3 leaves the published value at 2, so builds after the first
        // publish are ignored.
        planer.sendRoutePlanMessage(0, 18, 3);
        assertEquals(2, model.routeInfoState().getValue().getInt("subType"));

        // spoken guidance is reported to the engine's statistics
        List<List<Object>> spoken = JNIStatisticsControl.sInstance.getTtsPlayResults();
        TTSPlayerControl.playTTS("前方路口左转", 0);
        assertEquals("前方路口左转", spoken.get(spoken.size() - 1).get(2));

        // After destroy, a dispatched arg1 of 9 leaves the state at 7, and a new TTS play adds no
        // statistics entry.
        frame.destroy();
        TaskScheduler.dispatch(Message.obtain(null, 4404, 9, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, model.routeMessageState().getValue().arg1);
        int reported = spoken.size();
        TTSPlayerControl.playTTS("到达目的地", 0);
        assertEquals(reported, spoken.size());
        // Clearing the shared engine's route keeps this route from carrying into other tests.
        engine.clearRoute();
    }

    @Test
    public void engineGuidanceReachesTheGuidePanelEtaAndSpeedModelsWhileTheServicesRun() {
        ModuleInitChecker.setEngineInited(true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BaseLogicContext context = new BaseLogicContext(activity, "route_guide");
        LogicFrame<com.baidu.navisdk.pronavi.logic.base.LogicContext> frame = new LogicFrame<>(context);
        // Route-guide, ETA and speed services together fill GuideModel, ViaViewModel and SpeedInfo
        // from one engine step.
        frame.addLogicService(new com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService(context));
        frame.addLogicService(new com.baidu.navisdk.pronavi.logic.service.eta.RGEtaService<>(context));
        frame.addLogicService(new com.baidu.navisdk.pronavi.logic.service.speed.BNSpeedService(context));
        frame.create();
        frame.start();
        NaviEngine engine = NaviEngine.get();
        engine.init(RuntimeEnvironment.getApplication(), "test", null);
        // The end node is named "b", which is the road name the guide panel is expected to show.
        engine.routePlanToNavi(Arrays.asList(
                new BNRoutePlanNode.Builder().latitude(23.13).longitude(113.26).name("a").build(),
                new BNRoutePlanNode.Builder().latitude(23.14).longitude(113.26).name("b").build()), 0, null, null);
        // One engine step moves the simulated location; reportGuidance then pushes the result to
        // listeners, and the idle delivers it.
        engine.step();
        com.baidu.navisdk.api.routeguide.RouteGuideController.getInstance().reportGuidance();
        shadowOf(Looper.getMainLooper()).idle();

        com.baidu.navisdk.pronavi.data.model.GuideModel guide =
                context.getModel(com.baidu.navisdk.pronavi.data.model.GuideModel.class);
        assertEquals("b", guide.panelData().getGuideInfo().roadName());
        assertEquals(Math.round(engine.getDistanceToNext()), guide.getGuideDistance());
        // The change LiveData carries the GuideModel instance itself, not a copy of its fields.
        assertEquals(guide, guide.getDataChanged().getValue());
        android.os.Bundle eta = context.getModel(com.baidu.navisdk.pronavi.data.model.ViaViewModel.class)
                .getEtaInfo().getBundle();
        assertEquals(Math.round(engine.getRemainDistance()), eta.getInt("totaldist"));
        assertEquals(engine.getRemainTime(), eta.getInt("totaltime"));
        // The engine location's speed is scaled by 3.6 before comparing, within a 0.01 tolerance;
        // for example, a speed of 10 is expected as 36.
        assertEquals(engine.getLocation().speed * 3.6, context.getModel(
                com.baidu.navisdk.pronavi.data.model.SpeedInfo.class).getSpeedData().getValue(), 0.01);

        // once destroyed, the services no longer listen to the engine
        frame.destroy();
        engine.step();
        com.baidu.navisdk.api.routeguide.RouteGuideController.getInstance().reportGuidance();
        // Bundle does not override equals, so this checks the ETA info still holds the exact
        // bundle read before destroy.
        assertEquals(eta, context.getModel(com.baidu.navisdk.pronavi.data.model.ViaViewModel.class)
                .getEtaInfo().getBundle());
        engine.clearRoute();
    }

    @Test
    public void aceServiceTakesTheControllersLightAndSpeedAdviceWhileCreated() {
        ModuleInitChecker.setEngineInited(true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BaseLogicContext context = new BaseLogicContext(activity, "route_guide");
        LogicFrame<com.baidu.navisdk.pronavi.logic.base.LogicContext> frame = new LogicFrame<>(context);
        frame.addLogicService(new RGACEService<>(context));
        // Only create is called, never start, so the ACE listeners are registered by creation
        // alone.
        frame.create();
        RouteGuideController controller = RouteGuideController.getInstance();
        AceDataModel ace = context.getModel(AceDataModel.class);

        // the engine reports the next light and the advised speed to the controller's listeners
        for (LightListener l : controller.listenersOf(LightListener.class)) l.onLightStatus(LightStatus.GREEN, 2);
        for (SpeedListener l : controller.listenersOf(SpeedListener.class)) l.onSpeed(40, 60);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LightStatus.GREEN, ace.lightLiveData.getValue().getLightStatus());
        // onSpeed's second argument, 60, becomes the speed advice's limit.
        assertEquals(60, ace.speedLiveData.getValue().getLimit());

        // once destroyed, the service no longer listens
        frame.destroy();
        // After destroy a RED report is not taken, so the light stays GREEN.
        for (LightListener l : controller.listenersOf(LightListener.class)) l.onLightStatus(LightStatus.RED, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LightStatus.GREEN, ace.lightLiveData.getValue().getLightStatus());
    }

    @Test
    public void aceServiceSetsTheAdvicesVisibilityOnRequestWhileAceIsAvailable() {
        ModuleInitChecker.setEngineInited(true);
        // The vehicle type is a shared singleton setting, so the finally block restores it to 1
        // for later tests.
        VehicleManager.getInstance().setVehicleType(2);
        try {
            BaseLogicContext context = new BaseLogicContext(Robolectric.buildActivity(Activity.class).get(), "route_guide");
            LogicFrame<com.baidu.navisdk.pronavi.logic.base.LogicContext> frame = new LogicFrame<>(context);
            RGACEService<com.baidu.navisdk.pronavi.logic.base.LogicContext> service = new RGACEService<>(context);
            frame.addLogicService(service);
            frame.create();
            AceDataModel ace = context.getModel(AceDataModel.class);
            // Entering the ACE area alone leaves the status hidden until the page asks to show it.
            for (StatusListener l : RouteGuideController.getInstance().listenersOf(StatusListener.class)) l.onStatus(AceStatus.Area_Enter, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ace.statusLiveData.getValue().isVisible());

            // a truck has ACE, so the page's request to show the advice is taken
            service.execute(new ApiRequest(60001).setA(true));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ace.statusLiveData.getValue().isVisible());
            frame.destroy();
        } finally {
            VehicleManager.getInstance().setVehicleType(1);
        }
    }

    @Test
    public void accidentEnlargeMapCountsDownEachAccidentByItsOwnPanelTime() {
        ModuleInitChecker.setEngineInited(true);
        BaseLogicContext context = new BaseLogicContext(Robolectric.buildActivity(Activity.class).get(), "route_guide");
        LogicFrame<com.baidu.navisdk.pronavi.logic.base.LogicContext> frame = new LogicFrame<>(context);
        frame.addLogicService(new RGAccidentEnlargeMapService<>(context));
        frame.create();
        frame.start();
        AccidentModel accidents = context.getModel(AccidentModel.class);

        // an accident whose panel has no time is not shown; the next one shows for its own 8 s
        accidents.enlargeDataState().setValue(new AccidentBean(new AccidentBean.StrongPanel("事故", "前方事故", 1000, null, "u"), "", 500, "", "", "", 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(accidents.enlargeMapState().getValue());
        // A panel time of 8 gives a countdown of 8000, that is 8 × 1000.
        accidents.enlargeDataState().setValue(new AccidentBean(new AccidentBean.StrongPanel("事故", "前方事故", 1000, 8, "u"), "追尾", 500, "占用右侧车道", "两车追尾", "", 100));
        shadowOf(Looper.getMainLooper()).idle();
        EnlargeMapModel shown = accidents.enlargeMapState().getValue();
        assertNotNull(shown);
        assertEquals(8000, shown.getCutDownTime());
        // the accident's own texts keep the window and the panel's text
        assertEquals("accident_window", shown.getWindow());
        assertEquals("前方事故", shown.getText());
        assertEquals("追尾", shown.getTagText());
        assertEquals("占用右侧车道", shown.getExtraText());
        assertEquals("两车追尾", shown.getSummary());
        frame.destroy();
    }

    @Test
    public void bluetoothSpeakModeStopsHearingHeadsetChangesOnceDestroyed() {
        ModuleInitChecker.setEngineInited(true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BaseLogicContext context = new BaseLogicContext(activity, "route_guide");
        LogicFrame<com.baidu.navisdk.pronavi.logic.base.LogicContext> frame = new LogicFrame<>(context);
        frame.addLogicService(new BNBlueToothSpeakModeService<>(context));
        frame.create();
        Intent headset = new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // While the service is created, a headset connection-change broadcast leaves the helper
        // reporting "speaker".
        activity.sendBroadcast(headset);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("speaker", BluetoothModeHelper.getModeName());

        frame.destroy();
        // The same broadcast after destroy leaves the helper at "unknown".
        activity.sendBroadcast(headset);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unknown", BluetoothModeHelper.getModeName());
    }
}
