/*
 * Robolectric test that drives the navigation engine's route planning on the main looper and
 * checks the result pages it leaves. A two-node plan reports success to the handler and leaves a
 * started page whose named services exist and whose instruction service answers a request; loading
 * that page with a route plans from a position read from a system property, and the page reached
 * after that takes the planner's route id. A one-node plan reports failure and tears down the
 * earlier page.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.impl.B4NavPage;
import com.baidu.navisdk.adapter.impl.NaviEngine;
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;
import com.baidu.navisdk.api.common.data.RoutePlanNode;
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData;
import com.baidu.navisdk.b4nav.service.load.LoadDataService;
import com.baidu.navisdk.b4nav.service.load.LoadModel;
import com.baidu.navisdk.service.routeplan.RoutePlanState;
import com.baidu.navisdk.b4nav.model.InstructionModel;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class B4NavRoutePlanTest {
    /**
     * What-codes gathered over the whole test; later contains checks also see earlier messages.
     */
    private final List<Integer> messages = new ArrayList<>();
    /**
     * Bound to the main looper, so messages arrive only when the test idles it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            messages.add(msg.what);
        }
    };

    private static BNRoutePlanNode node(double lat, double lng, String name) {
        return new BNRoutePlanNode.Builder().latitude(lat).longitude(lng).name(name).build();
    }

    @Test
    public void routePlanningRunsTheRouteResultPageWhoseServicesAnswer() {
        NaviEngine engine = (NaviEngine) BaiduNaviManagerFactory.getRoutePlanManager();
        engine.init(RuntimeEnvironment.getApplication(), "test", null);
        // Two nodes make a plannable route; the outcome is posted to handler.
        engine.routePlanToNavi(Arrays.asList(node(23.13, 113.26, "广州"), node(22.54, 114.06, "深圳")), 0, null, handler);
        // Idling runs the posted planning work so the messages and the page exist before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.contains(IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_SUCCESS));
        B4NavPage page = engine.getB4NavPage();
        // the page's engine frame inited the engine and started
        assertTrue(page.getEngine().isStart());
        for (String name : new String[]{"IdssService", "InstructionService", "PlateService", "ResultLimitService"}) {
            // The name is the failure message, so a missing service is named.
            assertNotNull(name, page.getService(name));
        }
        InstructionModel instructions = page.getService(InstructionModel.class);
        assertEquals(Boolean.TRUE, instructions.getNavigationStarted().getValue());
        // The request is handled asynchronously, hence the idle before the route index reads the
        // sent param 1.
        page.getApiCenter().target("InstructionService").action(2).param(1).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), instructions.getRouteIndex().getValue());

        // opened on a route, the page's load service has its route-plan service plan it from the user's position
        System.setProperty("baidu.location", "23.13,113.26");
        RoutePlanRouteData route = new RoutePlanRouteData(new RoutePlanNode("深圳", 22.54, 114.06), 0, 0, null, false);
        page.load(route, new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared once the load has run, so the position does not reach later steps.
        System.clearProperty("baidu.location");
        assertEquals(1, page.getModel(LoadModel.class).getRouteSearchType());
        assertEquals(1, route.getExtras().getInt("calc_route_vehicle_type"));
        // The engine's route now holds the loaded destination at index 1.
        assertEquals("深圳", engine.getRoute().get(1).getName());
        // back from navigation (search type 3) the planned route's page takes the engine's route pb
        B4NavPage planned = engine.getB4NavPage();
        ((LoadDataService<?>) planned.getService("LoadDataService")).searchRouteWithPb();
        shadowOf(Looper.getMainLooper()).idle();
        // The page reached after the reload carries the planner singleton's current route id.
        assertEquals(BNRoutePlaner.getInstance().getRoutePlanId(), planned.getModel(RoutePlanState.class).getRoutePlanId());

        // one node plans no route: the new page's navigation does not start
        engine.routePlanToNavi(Collections.singletonList(node(23.13, 113.26, "广州")), 0, null, handler);
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier success code is still in the list, so only the presence of the failure code
        // is checked.
        assertTrue(messages.contains(IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED));
        // The new page exists but its navigation-started value was never set, so it stays null
        // rather than false.
        assertNull(engine.getB4NavPage().getService(InstructionModel.class).getNavigationStarted().getValue());
        // page still refers to the first result page, which has lost its services and stopped its
        // engine.
        assertNull(page.getService("InstructionService"));
        assertFalse(page.getEngine().isStart());
    }
}
