/*
 * Drives the navigation SDK's route-guide page under Robolectric and checks which UI frame the
 * route-guide manager builds for each vehicle type and screen type. Each test starts navigation
 * between two fixed points, either through the route preview activity and the NaviActivity it
 * launches or by passing a BNGuideConfig straight to the manager. It then advances the main looper
 * so guidance moves and reads the new values from the frame's views. The frame is always read back
 * from the manager, so it exists only between the page's setup and its destroy. The vehicle type
 * is held by the VehicleManager singleton and is reset after each test.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.impl.RouteGuideManager;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.data.ViaEtaInfo;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel2DView;
import com.baidu.navisdk.pronavi.ui.newnavi.bottom.RGNewSimpleEtaView;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.beltatix.baidumap.sdk.navi.NaviActivity;
import com.beltatix.baidumap.sdk.navi.RouteActivity;
import com.blankj.utilcode.util.Utils;
import com.car.portal.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The route-guide page that NaviActivity asks the route-guide manager for. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RouteGuideFrameTest {
    /**
     * Start and end share a longitude and lie 0.01 degrees of latitude apart, about 1113 m, which
     * is the first remaining distance the dashboard test expects.
     */
    private final HmcPoint start = new HmcPoint(new LatLng(39.9000, 116.4000), "当前位置", R.layout.item_portal_marker, false, HmcPoint.LOOK, "", "");
    /**
     * The end point's label is the road text that the top panel and the small-screen panel are
     * expected to show.
     */
    private final HmcPoint end = new HmcPoint(new LatLng(39.9100, 116.4000), "卸货点", R.layout.item_portal_marker, true, "", "");

    @Before
    public void setUp() {
        // Utils needs the application before any SDK code runs, and this runs before every test
        // because Robolectric creates a new application for each one.
        Utils.init(RuntimeEnvironment.getApplication());
        NaviLauncher.init(true);
    }

    @After
    public void tearDown() {
        // VehicleManager.getInstance() returns one shared instance, so putting type 1 back keeps a
        // truck or new-energy type from carrying into the next test.
        VehicleManager.getInstance().setVehicleType(1);
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock by the given seconds and runs every task due by then;
        // idle(0) runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static RGUiFrame<?> frame() {
        // Returns whatever frame the manager holds at that moment, which is null once the page has
        // been destroyed.
        return ((RouteGuideManager) BaiduNaviManagerFactory.getRouteGuideManager()).getGuideFrame();
    }

    private static RGUiComponent<?> component(RGUiFrame<?> frame, String simpleName) {
        // Matches on the simple class name and returns the first match or null; callers that
        // dereference a null result fail with a NullPointerException.
        for (RGUiComponent<?> c : frame.getComponents()) {
            if (c.getClass().getSimpleName().equals(simpleName)) return c;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first, pre-order search: returns v itself if it is a T, otherwise the first match
        // among its descendants in child order, or null.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** NaviLauncher.navi from the route preview, then the NaviActivity it starts. */
    private ActivityController<NaviActivity> openNavi() {
        // The preview activity gets both points under HMC_POINT_LIST, the list it expects to show.
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putParcelableArrayListExtra("HMC_POINT_LIST", new ArrayList<>(Arrays.asList(start, end)));
        Activity route = Robolectric.buildActivity(RouteActivity.class, preview).setup().get();
        // Starts navigation from the preview, which queues the NaviActivity intent on the preview
        // activity.
        NaviLauncher.navi(start, end, route);
        // Runs tasks already posted so the start intent has been issued before it is read back.
        idle(0);
        // The NaviActivity is built from the exact intent the preview started and taken through
        // create, start and resume.
        return Robolectric.buildActivity(NaviActivity.class, shadowOf(route).getNextStartedActivity()).setup();
    }

    /** The distance and road the phone frame's top guide panel shows. */
    private static String[] topPanelTexts(Activity page) {
        // Depends on the top panel's layout: its second child is a group whose first TextView
        // holds the distance and whose second holds the road name, and any change there breaks
        // these casts.
        ViewGroup panel = (ViewGroup) ((ViewGroup) page.findViewById(R.id.bnav_rg_top_panel)).getChildAt(1);
        return new String[]{((TextView) panel.getChildAt(0)).getText().toString(), ((TextView) panel.getChildAt(1)).getText().toString()};
    }

    /** The frame's components are loaded and resumed, and a guidance tick moves its guide panel. */
    private void assertFrameRunsGuidance(ActivityController<NaviActivity> navi, RGUiFrame<?> frame, String... names) {
        // Each named component must be attached and in the RESUMED state; a name with no match
        // throws on c.isAttached().
        for (String name : names) {
            RGUiComponent<?> c = component(frame, name);
            assertTrue(name, c.isAttached());
            assertEquals(name, androidx.lifecycle.Lifecycle.State.RESUMED, c.getLifecycle().getCurrentState());
        }
        // The distance and road are read before the clock moves so the drop can be measured.
        String[] before = topPanelTexts(navi.get());
        assertEquals("卸货点", before[1]);
        idle(2);
        // 60 km/h moves about 33 m in two ticks
        String after = topPanelTexts(navi.get())[0];
        // Distances read as a number followed by 米; once that suffix is stripped, the check needs
        // a drop of at least 30 m over two seconds, for example 1113 to 1080 gives 33.
        assertTrue(before[0] + " -> " + after, Integer.parseInt(before[0].replace("米", ""))
                - Integer.parseInt(after.replace("米", "")) >= 30);

        // The first name is the guide panel group, kept so the test can confirm that destroying
        // the activity moves it to DESTROYED and that the manager then drops its frame.
        RGUiComponent<?> guidePanel = component(frame, names[0]);
        navi.pause().stop().destroy();
        assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, guidePanel.getLifecycle().getCurrentState());
        assertNull(frame());
    }

    @Test
    public void naviFromRouteActivityBuildsTheCarFrameAndGuidanceReachesItsPanel() {
        ActivityController<NaviActivity> navi = openNavi();
        RGUiFrame<?> frame = frame();
        // With no vehicle type set by the test, the manager builds the default frame.
        assertEquals("RGDefaultBaseUiFrame", frame.getClass().getSimpleName());
        assertFrameRunsGuidance(navi, frame, "RGGuidePanelGroupComponent", "RGMapModeComponent", "RGIndoorParkComponent");
    }

    @Test
    public void truckNaviBuildsTheTruckFrameWithItsBucketsAndBottomBar() {
        // Type 2 selects the truck frame; tearDown sets the type back afterwards.
        VehicleManager.getInstance().setVehicleType(2);
        ActivityController<NaviActivity> navi = openNavi();
        RGUiFrame<?> frame = frame();
        assertEquals("RGTruckUiFrame", frame.getClass().getSimpleName());
        // The left bucket is looked up with findModule by name, not through the component list
        // that component() walks.
        assertNotNull(frame.findModule("RGTruckLeftBuckComponent"));
        assertFrameRunsGuidance(navi, frame, "RGGuidePanelGroupComponent", "RGBucketGroupComponent", "RGNewBottomComponent");
    }

    @Test
    public void newEnergyNaviBuildsItsFrameWithThe3DSpeedAndLaneViews() {
        VehicleManager.getInstance().setVehicleType(4);
        ActivityController<NaviActivity> navi = openNavi();
        RGUiFrame<?> frame = frame();
        assertEquals("RGNewEnergyUiFrame", frame.getClass().getSimpleName());
        // The 3D lane view must sit directly inside the main guide car container.
        View lane = ((RGUiComponent<?>) frame.findModule("LaneView3D")).getContentView();
        assertEquals(R.id.bn_rg_main_guide_car_container, ((View) lane.getParent()).getId());
        View speed = ((RGUiComponent<?>) frame.findModule("SpeedView3D")).getContentView();
        // After one second the 3D speed view reads 60, the same 60 km/h the distance check relies
        // on.
        idle(1);
        assertEquals("60", ((TextView) speed.findViewById(R.id.bnav_rg_cp_cur_car_speed)).getText().toString());
        assertFrameRunsGuidance(navi, frame, "RGGuidePanelGroupComponent", "RGNewEnergyBucketModuleGroup", "RGNewBottomComponent");
    }

    @Test
    public void screenTypeConfigBuildsTheDashboardAndSmallScreenFrames() {
        // Here navigation starts from a plain activity and no NaviActivity is launched; the host
        // embeds the view returned by the manager's onCreate and calls onStart and onResume
        // itself.
        NaviLauncher.navi(start, end, Robolectric.buildActivity(Activity.class).setup().get());
        idle(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        // The screen_type value in the config params picks the frame: dashboard here, small_screen
        // further down.
        params.putString("screen_type", "dashboard");
        RouteGuideManager manager = (RouteGuideManager) BaiduNaviManagerFactory.getRouteGuideManager();
        host.setContentView(manager.onCreate(host, new BNGuideConfig.Builder().params(params).build()));
        manager.onStart();
        manager.onResume();

        RGUiFrame<?> frame = frame();
        assertEquals("RGDashBoardUiFrame", frame.getClass().getSimpleName());
        assertTrue(component(frame, "RGDashBoardEtaComponent").isAttached());
        assertTrue(component(frame, "RGDashBoardLaneLineComponent").isAttached());
        TextView dist = host.findViewById(R.id.bnav_rg_dash_board_toolbox_remain_dist);
        // The remaining distance starts at the 0.01-degree gap, 1113 m.
        assertEquals("1113米", dist.getText().toString());
        idle(1);
        // One second later it reads 1097 m, a 16 m drop, close to the 16.7 m per second that 60
        // km/h gives.
        assertEquals("1097米", dist.getText().toString());
        // Ends this page so the same manager can build a new one from the second onCreate.
        manager.onDestroy(false);

        params.putString("screen_type", "small_screen");
        host.setContentView(manager.onCreate(host, new BNGuideConfig.Builder().params(params).build()));
        manager.onStart();
        manager.onResume();
        assertEquals("RGSmallScreenCarUiFrame", frame().getClass().getSimpleName());
        assertTrue(component(frame(), "RGGuidePanelSSComponent").isAttached());
        // The small-screen panel is found by its type anywhere under the content view, and its
        // road text must be the end point's label.
        RGGuidePanel2DView panel = find(host.findViewById(android.R.id.content), RGGuidePanel2DView.class);
        assertEquals("卸货点", panel.getRoadText().toString());
        manager.onDestroy(false);
    }

    @Test
    public void simpleEtaViewRebuildKeepsOneCopyOfItsLayout() {
        RGNewSimpleEtaView eta = new RGNewSimpleEtaView(Robolectric.buildActivity(Activity.class).setup().get());
        // After rebuild inflates the layout again, the bar must still hold exactly one child.
        eta.rebuild();
        // One child means the earlier copy was replaced rather than added to.
        assertEquals(1, eta.getChildCount());
        // Disposes the bar so it does not outlive the test.
        eta.dispose();
    }

    @Test
    public void simpleEtaViewShowsTheViaBlockAgainAfterDispose() {
        RGNewSimpleEtaView eta = new RGNewSimpleEtaView(Robolectric.buildActivity(Activity.class).setup().get());
        eta.show();
        // idle(5) lets the bar's posted updates run before the via block's visibility is read.
        eta.updateViaEta(new ViaEtaInfo("途经点", "10分钟 5公里"));
        idle(5);
        View via = eta.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_toolbox_via_time_and_dist_ly);
        // The via view is looked up only once, so the second check requires the same view object
        // to become visible again after dispose and show.
        assertEquals(View.VISIBLE, via.getVisibility());

        // the bar is disposed and shown again, and a way point is still ahead
        eta.dispose();
        eta.show();
        eta.updateViaEta(new ViaEtaInfo("途经点", "10分钟 5公里"));
        idle(5);
        // Visible again after the second show and update.
        assertEquals(View.VISIBLE, via.getVisibility());
        eta.dispose();
    }
}
