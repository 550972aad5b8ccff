/*
 * Launches navigation through NaviLauncher from a plain activity, then builds NaviActivity from
 * the intent that call started, so the route-guide page runs with its real logic context. The test
 * checks three things in order. The route-guide and guide-panel services found in that context are
 * started. After two seconds of main-looper time, the guide and ETA models hold data that matches
 * the engine. Tearing the page down clears the manager's logic context and drives the route-guide
 * service's lifecycle to DESTROYED.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.impl.NaviEngine;
import com.baidu.navisdk.framework.func.Func;
import com.baidu.navisdk.pronavi.data.model.GuideModel;
import com.baidu.navisdk.pronavi.data.model.ViaViewModel;
import com.baidu.navisdk.pronavi.logic.base.LogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.beltatix.baidumap.sdk.navi.NaviActivity;
import com.blankj.utilcode.util.Utils;
import com.car.portal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The route-guide logic frame that the route-guide page runs beside its UI frame. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LogicFrameGuidePageTest {
    @Test
    public void naviActivityRunsTheCarLogicFrameWhoseServicesTakeTheEngineGuidance() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Passing true here leaves the navigation engine inited, as NaviLauncherTest asserts right
        // after the same call.
        NaviLauncher.init(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The second point's tag, "卸货点", is the road name the guide model is expected to show
        // later.
        NaviLauncher.navi(new HmcPoint(new LatLng(39.90, 116.40), "当前位置", R.layout.item_portal_marker, false, HmcPoint.LOOK, "", ""),
                new HmcPoint(new LatLng(39.91, 116.40), "卸货点", R.layout.item_portal_marker, true, "", ""), from);
        // Draining the looper lets the work started by navi run, so the NaviActivity intent can be
        // read from the source activity.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<NaviActivity> navi =
                Robolectric.buildActivity(NaviActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        // the car frame's core and car services run with the page
        LogicContext context = RouteGuideManager.getInstance().getLogicContext();
        // Services are looked up by their string names and cast to Func only to read their start
        // and lifecycle state.
        Func<?> routeGuide = (Func<?>) context.getService("RGRouteGuideService");
        Func<?> guidePanel = (Func<?>) context.getService("RGGuidePanelModelService");
        assertTrue(routeGuide.isStart());
        assertTrue(guidePanel.isStart());

        // Two seconds of simulated time lets the engine's guidance reach the page's models.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("卸货点", context.getModel(GuideModel.class).panelData().getGuideInfo().roadName());
        // The ETA bundle stores the total distance as an int, so the engine's value is rounded
        // before comparing.
        assertEquals(Math.round(NaviEngine.get().getRemainDistance()),
                context.getModel(ViaViewModel.class).getEtaInfo().getBundle().getInt("totaldist"));

        // The full pause, stop and destroy sequence is what releases the logic context and
        // finishes the service's lifecycle.
        navi.pause().stop().destroy();
        assertNull(RouteGuideManager.getInstance().getLogicContext());
        assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, routeGuide.getLifecycle().getCurrentState());
    }
}
