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
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel2DView;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.beltatix.baidumap.sdk.navi.NaviActivity;
import com.beltatix.baidumap.sdk.navi.RouteActivity;
import com.blankj.utilcode.util.Utils;
import com.car.portal.R;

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
    private final HmcPoint start = new HmcPoint(new LatLng(39.9000, 116.4000), "当前位置", R.layout.item_portal_marker, false, HmcPoint.LOOK, "", "");
    private final HmcPoint end = new HmcPoint(new LatLng(39.9100, 116.4000), "卸货点", R.layout.item_portal_marker, true, "", "");

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        NaviLauncher.init(true);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static RGUiFrame<?> frame() {
        return ((RouteGuideManager) BaiduNaviManagerFactory.getRouteGuideManager()).getGuideFrame();
    }

    private static RGUiComponent<?> component(RGUiFrame<?> frame, String simpleName) {
        for (RGUiComponent<?> c : frame.getComponents()) {
            if (c.getClass().getSimpleName().equals(simpleName)) return c;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void naviFromRouteActivityBuildsTheCarFrameAndGuidanceReachesItsPanel() {
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putParcelableArrayListExtra("HMC_POINT_LIST", new ArrayList<>(Arrays.asList(start, end)));
        Activity route = Robolectric.buildActivity(RouteActivity.class, preview).setup().get();
        NaviLauncher.navi(start, end, route);
        idle(0);
        Intent next = shadowOf(route).getNextStartedActivity();
        ActivityController<NaviActivity> navi = Robolectric.buildActivity(NaviActivity.class, next).setup();

        RGUiFrame<?> frame = frame();
        assertEquals("RGSmallScreenCarUiFrame", frame.getClass().getSimpleName());
        View page = navi.get().findViewById(android.R.id.content);
        for (String name : new String[]{"RGGuidePanelSSComponent", "RGSSLeftBucketComponent", "RGSSRightBucketComponent"}) {
            RGUiComponent<?> c = component(frame, name);
            assertTrue(name, c.isAttached());
            assertEquals(name, androidx.lifecycle.Lifecycle.State.RESUMED, c.getLifecycle().getCurrentState());
        }
        RGGuidePanel2DView panel = find(page, RGGuidePanel2DView.class);
        assertNotNull(panel);
        assertEquals("卸货点", panel.getRoadText().toString());
        String before = panel.getDistanceText().toString();
        idle(2);
        // 60 km/h moves about 33 m in two ticks
        assertTrue(before + " -> " + panel.getDistanceText(), Integer.parseInt(before.replace("米", ""))
                - Integer.parseInt(panel.getDistanceText().toString().replace("米", "")) >= 30);

        RGUiComponent<?> guidePanel = component(frame, "RGGuidePanelSSComponent");
        navi.pause().stop().destroy();
        assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, guidePanel.getLifecycle().getCurrentState());
        assertNull(frame());
    }

    @Test
    public void dashboardConfigBuildsTheDashboardFrameWithItsEta() {
        NaviLauncher.navi(start, end, Robolectric.buildActivity(Activity.class).setup().get());
        idle(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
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
        assertEquals("1113米", dist.getText().toString());
        idle(1);
        assertEquals("1097米", dist.getText().toString());
        manager.onDestroy(false);
    }
}
