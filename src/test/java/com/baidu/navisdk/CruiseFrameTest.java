/*
 * Robolectric tests of the traffic-light cruise mode that NaviActivity runs when the engine holds
 * no route. They check that the cruise UI frame follows the activity's lifecycle and attaches its
 * button listeners only while started, that the cruise logic frame registers its services, starts
 * and stops cruising and toggles the voice mode, that the interval service feeds its speed model
 * and clears it on a yaw message, and that the add-radar dialog outlasts a stop but not the page.
 * The engine, route guide manager, route guider and cloud config are shared singletons, so tests
 * that open NaviActivity clear the route first and the config change is restored.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.impl.NaviEngine;
import com.baidu.navisdk.adapter.impl.RouteGuideManager;
import com.baidu.navisdk.api.routeguide.RouteGuideController;
import com.baidu.navisdk.api.routeguide.intervalSpeed.interfaces.IntervalSpeedListener;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.cruise.logic.model.CruiseStateModel;
import com.baidu.navisdk.cruise.logic.model.TLCruiseSignalModel;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2;
import com.baidu.navisdk.module.init.ModuleInitChecker;
import com.baidu.navisdk.pageframe.logic.LogicContext;
import com.baidu.navisdk.speed.model.IntervalSpeedModel;
import com.baidu.navisdk.trafficlightcruise.logic.TLCruiseLogicContext;
import com.baidu.navisdk.trafficlightcruise.logic.service.TLCruiseIntervalService;
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext;
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseUiFrame;
import com.beltatix.baidumap.sdk.navi.NaviActivity;
import com.car.portal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CruiseFrameTest {

    @Test
    public void naviWithoutRouteRunsTrafficLightCruiseWithTheActivity() {
        ((NaviEngine) BaiduNaviManagerFactory.getRoutePlanManager()).clearRoute();
        // setup runs create, start and resume, so the cruise frame is expected to reach RESUMED.
        ActivityController<NaviActivity> controller = Robolectric.buildActivity(NaviActivity.class).setup();
        // The frame is read back from the route guide manager once the activity is up.
        TLCruiseUiFrame frame = ((RouteGuideManager) BaiduNaviManagerFactory.getRouteGuideManager()).getCruiseFrame();
        // The cruise layout has been inflated into the activity's own views.
        assertNotNull(controller.get().findViewById(R.id.nsdk_tl_cruise_main));
        assertEquals(Lifecycle.State.RESUMED, frame.getModuleRoot().getLifecycle().getCurrentState());
        // the SDK center group and its components run with the frame: the add-radar button listens
        // while started
        View radar = controller.get().findViewById(R.id.bnav_ic_add_tl_radar_btn);
        assertTrue(radar.hasOnClickListeners());

        // Pausing and stopping brings the module root down to CREATED and takes the click listener
        // off the radar button.
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, frame.getModuleRoot().getLifecycle().getCurrentState());
        assertFalse(radar.hasOnClickListeners());
        // started again, it listens again
        controller.restart().resume();
        // Restart and resume put the listener back, so listeners follow each start, not only the
        // first.
        assertTrue(radar.hasOnClickListeners());
        // Paused and stopped before destroy, in the platform's order; the frame then ends
        // DESTROYED.
        controller.pause().stop();
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, frame.getModuleRoot().getLifecycle().getCurrentState());
    }

    @Test
    public void frameInflatesItsLayoutIntoTheRootAndStops() {
        // A plain activity serves only as context, so the frame runs without NaviActivity around
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The frame is given a bare root to inflate into.
        TLCruiseUiFrame frame = new TLCruiseUiFrame(new TLCruiseContext(activity), root);
        frame.start();
        // start inflates the layout as the root's only child.
        assertEquals(1, root.getChildCount());
        assertEquals(R.id.nsdk_tl_cruise_main, ((ViewGroup) root.getChildAt(0)).getId());
        // Only start was called, so the state is STARTED, not RESUMED.
        assertEquals(Lifecycle.State.STARTED, frame.getModuleRoot().getLifecycle().getCurrentState());
        frame.setGroupFlag(true);
        frame.stop();
        assertEquals(Lifecycle.State.CREATED, frame.getModuleRoot().getLifecycle().getCurrentState());
    }

    @Test
    public void cruiseLogicFrameStartsCruiseThroughItsServicesAndStopsIt() {
        ((NaviEngine) BaiduNaviManagerFactory.getRoutePlanManager()).clearRoute();
        // Unlike the first test, the navi manager is initialised with the test application before
        // the activity is built.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(RuntimeEnvironment.getApplication(), "test", null);
        ActivityController<NaviActivity> controller = Robolectric.buildActivity(NaviActivity.class).setup();
        // Idling lets posted start-up work run before the lookups and cruise checks.
        shadowOf(Looper.getMainLooper()).idle();
        LogicFrame<?> frame = ((RouteGuideManager) BaiduNaviManagerFactory.getRouteGuideManager()).getCruiseLogicFrame();
        for (String name : new String[]{"CruiseBaseMapService", "CruiseRouteGuideService", "CruiseLocationService",
                "CruiseNetworkService", "BNSpeedService", "BNAceService", "BNBaseLaneLineService",
                "CruiseBackFromOtherPageService"}) {
            // Each service is found by name; the name is the failure message.
            assertNotNull(name, frame.findLogicService(name));
        }
        // the map service asks the location service to place the user, which starts cruise
        assertTrue(BNRouteGuider.getInstance().isCruising());
        // The frame's context is a LogicContext, which holds the models.
        CruiseStateModel state = ((LogicContext) frame.getContext()).getModel(CruiseStateModel.class);
        assertTrue(state.isCruising());
        // the voice button's request toggles mute (voice mode 2) on the engine
        TLCruiseSignalModel voice = ((LogicContext) frame.getContext()).getModel(TLCruiseSignalModel.class);
        // Read before the click so the test works from any starting mode: 2 is expected to become
        // 0, anything else 2.
        int mode = voice.getVoiceMode();
        controller.get().findViewById(R.id.bnav_tl_cruise_voice_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mode == 2 ? 0 : 2, BNRouteGuider.getInstance().getVoiceMode());
        // The model mirrors the engine's mode after the click.
        assertEquals(BNRouteGuider.getInstance().getVoiceMode(), voice.getVoiceMode());
        // the voice button shows the new mode
        TextView voiceText = controller.get().findViewById(R.id.bnav_tl_cruise_voice_text);
        // Starting from 2, the button now shows tl_cruise_voice_text_play; from any other mode,
        // tl_cruise_voice_text_quiet.
        assertEquals(controller.get().getString(mode == 2 ? R.string.tl_cruise_voice_text_play
                : R.string.tl_cruise_voice_text_quiet), voiceText.getText().toString());

        controller.pause().stop();
        // Stopping the activity ends cruising in both the engine and the state model.
        assertFalse(BNRouteGuider.getInstance().isCruising());
        assertFalse(state.isCruising());
        controller.destroy();
    }

    @Test
    public void intervalServiceFeedsItsModelFromTheControllerWhileStartedAndResetsItOnAYaw() {
        // Flags the engine as initialised without running an init.
        ModuleInitChecker.setEngineInited(true);
        // The activity is built but never set up; it only serves as context.
        TLCruiseLogicContext context = new TLCruiseLogicContext(Robolectric.buildActivity(Activity.class).get(), "tl_cruise");
        LogicFrame<TLCruiseLogicContext> frame = new LogicFrame<>(context);
        TLCruiseIntervalService<TLCruiseLogicContext> service = new TLCruiseIntervalService<>();
        // The service is attached to the context before it joins the frame, then the frame is
        // created and started, in that order.
        service.attachContext(context);
        frame.addLogicService(service);
        frame.create();
        frame.start();
        shadowOf(Looper.getMainLooper()).idle();
        // The model is fetched from the context after the frame has started.
        IntervalSpeedModel model = context.getComponent(IntervalSpeedModel.class);
        RouteGuideController controller = RouteGuideController.getInstance();
        // Calls every IntervalSpeedListener the controller holds with 72 and 80 directly; after
        // idling, the model's average speed is 72.
        for (IntervalSpeedListener l : controller.listenersOf(IntervalSpeedListener.class)) l.onIntervalSpeed(72, 80);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(72), model.getAverageSpeed().getValue());
        // a cruise yaw clears the section panel
        model.getVisible().setValue(true);
        // The message goes straight to the service's guide-message handler rather than through the
        // engine.
        service.handleGuideMessage(Message.obtain(null, 4143));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, model.getVisible().getValue());

        frame.stop();
        // After stop the model is no longer among the controller's listeners, so later speed
        // updates miss it.
        assertFalse(controller.listenersOf(IntervalSpeedListener.class).contains(model));
        frame.destroy();
    }

    @Test
    public void addRadarButtonOpensItsDialogWhichStaysOverAStopAndGoesWithThePage() {
        // The cloud config is a shared singleton; the flag is turned back off in finally so a
        // failed assert cannot leave it on for other tests.
        CloudConfigManager2.getInstance().radarConfig.isShowAble = true;
        try {
            ((NaviEngine) BaiduNaviManagerFactory.getRoutePlanManager()).clearRoute();
            ActivityController<NaviActivity> controller = Robolectric.buildActivity(NaviActivity.class).setup();
            View radar = controller.get().findViewById(R.id.bnav_ic_add_tl_radar_btn);
            // With the flag on, the radar button is shown.
            assertEquals(View.VISIBLE, radar.getVisibility());
            // the offer's dialog is built with the configured picture address (none here) and no icon id
            radar.performClick();
            // The most recent dialog is the one the click opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            controller.pause().stop();
            // Stop and restart leave the dialog showing.
            assertTrue(dialog.isShowing());
            controller.restart().resume();
            assertTrue(dialog.isShowing());
            controller.pause().stop().destroy();
            // Destroying the activity takes the dialog down with it.
            assertFalse(dialog.isShowing());
        } finally {
            CloudConfigManager2.getInstance().radarConfig.isShowAble = false;
        }
    }
}
