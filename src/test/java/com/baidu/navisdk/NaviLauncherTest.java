/*
 * Exercises NaviLauncher and the engine behind it from the outside. setUp inits the launcher and
 * installs a listener in AppContext that records open, begin, waypoint and close events and every
 * location update. Tests open route preview or guidance, advance the main looper's clock to drive
 * the simulated trip, and assert the intents, the route and the recorded events. tearDown clears
 * the AppContext statics and destroys the route-guide manager, so a navigation left open does not
 * reach the next test.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.AppContext;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigation.INaviListener;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NaviLauncherTest {
    /**
     * Event names in arrival order; wayPointAndArrivalReachTheListener compares the whole list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * One entry per location update; guidance is expected to add one per simulated second.
     */
    private final List<BNaviLocation> locations = new ArrayList<>();

    private final HmcPoint start = new HmcPoint(new LatLng(39.9000, 116.4000), "当前位置", R.layout.item_portal_marker, false, HmcPoint.LOOK, "", "");
    /**
     * The end point is 0.001 degrees of latitude north of the start, so progress shows as rising
     * latitude.
     */
    private final HmcPoint end = new HmcPoint(new LatLng(39.9010, 116.4000), "卸货点", R.layout.item_portal_marker, true, "", "");

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        NaviLauncher.init(true);
        // A fresh listener is installed per test, replacing whatever a previous test left in the
        // static field.
        AppContext.naviListenerManager = new INaviListener() {
            @Override
            public void onNaviOpen(HmcPoint end) {
                events.add("open");
            }

            @Override
            public void onNaviBegin() {
                events.add("begin");
            }

            @Override
            public void onArrivedWayPoint() {
                events.add("waypoint");
            }

            @Override
            public void onLocationChange(BNaviLocation location) {
                locations.add(location);
            }

            @Override
            public void onNaviClose() {
                events.add("close");
            }
        };
    }

    @After
    public void tearDown() {
        AppContext.naviListenerManager = null;
        AppContext.info = null;
        // the page of a navigation left open stops with it
        com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false);
    }

    /**
     * Advances the main looper's clock; idle(0) only runs tasks already due.
     */
    private void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void initWithVoiceStartsTheEngineButDoesNotClaimVoiceReady() {
        // setUp's init(true) starts the engine; no voice engine is started, so the flag stays off
        assertTrue(BaiduNaviManagerFactory.getBaiduNaviManager().isInited());
        assertFalse(AppContext.isIsTtsInit());
    }

    @Test
    public void routeOpensPreviewThroughThePoints() {
        // route starts RouteActivity with both points in HMC_POINT_LIST, in start-then-end order.
        NaviLauncher.route(start, end);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<HmcPoint> points = intent.getParcelableArrayListExtra("HMC_POINT_LIST");
        assertEquals(2, points.size());
        assertEquals("卸货点", points.get(1).tag);
    }

    @Test
    public void naviFromRouteActivityOpensGuidance() {
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putParcelableArrayListExtra("HMC_POINT_LIST", new ArrayList<>(Arrays.asList(start, end)));
        Activity route = Robolectric.buildActivity(RouteActivity.class, preview).setup().get();
        // Launching from the preview activity starts NaviActivity and leaves the planned route
        // with the two points.
        NaviLauncher.navi(start, end, route);
        idle(0);
        Intent next = shadowOf(route).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((com.baidu.navisdk.adapter.impl.NaviEngine) BaiduNaviManagerFactory.getRoutePlanManager()).getRoute().size());
    }

    @Test
    public void guidanceMovesTowardsTheEndAndBackClosesIt() {
        NaviLauncher.navi(start, end, Robolectric.buildActivity(Activity.class).setup().get());
        idle(0);
        NaviActivity navi = Robolectric.buildActivity(NaviActivity.class).setup().get();
        assertEquals("begin", events.get(0));
        // Three simulated seconds yield three locations, each further north but still short of the
        // end.
        idle(3);
        assertEquals(3, locations.size());
        assertTrue(locations.get(2).latitude > locations.get(0).latitude);
        assertTrue(locations.get(2).latitude < end.latLng.latitude);

        // Back press reports close to the listener and finishes the activity.
        navi.onBackPressed();
        assertEquals("close", events.get(events.size() - 1));
        assertTrue(navi.isFinishing());
    }

    @Test
    public void wayPointAndArrivalReachTheListener() {
        List<BNRoutePlanNode> nodes = new ArrayList<>();
        // Three nodes 0.0001 degrees apart: the middle one is the way point and the last is the
        // end.
        for (double lat : new double[]{39.9000, 39.9001, 39.9002}) {
            nodes.add(new BNRoutePlanNode.Builder().latitude(lat).longitude(116.4).build());
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(nodes, 0, null, null);
        idle(0);
        NaviActivity navi = Robolectric.buildActivity(NaviActivity.class).setup().get();
        // Five seconds is enough to pass the way point and arrive; the exact list shows no other
        // events, and arrival finishes the activity.
        idle(5);
        assertEquals(Arrays.asList("begin", "waypoint", "close"), events);
        assertTrue(navi.isFinishing());
    }

    @Test
    public void planningWithoutEngineInitFails() {
        // A new engine that was never inited is used, so planning must fail.
        com.baidu.navisdk.adapter.impl.NaviEngine engine = new com.baidu.navisdk.adapter.impl.NaviEngine();
        List<Integer> msgs = new ArrayList<>();
        engine.routePlanToNavi(Arrays.asList(node(1), node(2)), 0, null,
                new android.os.Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(android.os.Message msg) {
                        msgs.add(msg.what);
                    }
                });
        idle(0);
        // The handler receives what 1000 and then 1003, and no route is kept.
        assertEquals(Arrays.asList(1000, 1003), msgs);
        assertFalse(engine.hasRoute());
    }

    /**
     * Builds a route node at the given latitude on the fixed 116.4 longitude.
     */
    private static BNRoutePlanNode node(double lat) {
        return new BNRoutePlanNode.Builder().latitude(lat).longitude(116.4).build();
    }
}
