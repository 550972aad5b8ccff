// Stand-in for the navigation SDK's native engine: init, route planning (run by the route result
// page, B4NavPage) as straight legs between the given nodes, and guidance that moves the position
// along those legs at a fixed speed.
package com.baidu.navisdk.adapter.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.framework.FrameworkUtils;

import java.util.ArrayList;
import java.util.List;

public class NaviEngine implements IBaiduNaviManager, IBNRoutePlanManager {
    /** Simulated driving speed, m/s (60 km/h). */
    public static final float SPEED = 60 / 3.6f;
    public static final long TICK_MS = 1000;

    private static NaviEngine instance;

    private Context context;
    private boolean inited;
    private final List<BNRoutePlanNode> route = new ArrayList<>();
    private double travelled;
    private B4NavPage b4NavPage;

    public static synchronized NaviEngine get() {
        if (instance == null) {
            instance = new NaviEngine();
        }
        return instance;
    }

    @Override
    public void init(Context context, String appFolderName, INaviInitListener listener) {
        this.context = context == null ? null : context.getApplicationContext();
        inited = this.context != null;
        FrameworkUtils.notifyEngineInit(inited);
        if (listener != null) {
            if (inited) {
                listener.initSuccess();
            } else {
                listener.initFailed(-1);
            }
        }
    }

    @Override
    public boolean isInited() {
        return inited;
    }

    @Override
    public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle params, Handler handler) {
        Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
        h.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
        // the route result page plans the route before guidance
        if (b4NavPage != null) {
            b4NavPage.stop();
        }
        b4NavPage = new B4NavPage(context);
        b4NavPage.start();
        if (!inited || nodes == null || nodes.size() < 2) {
            h.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
            return;
        }
        route.clear();
        route.addAll(nodes);
        travelled = 0;
        h.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS);
        b4NavPage.getApiCenter().target("InstructionService").action(1).send();
        h.sendMessage(Message.obtain(h, MSG_NAVI_ROUTE_PLAN_TO_NAVI));
    }

    public B4NavPage getB4NavPage() {
        return b4NavPage;
    }

    public List<BNRoutePlanNode> getRoute() {
        return route;
    }

    public boolean hasRoute() {
        return route.size() >= 2;
    }

    /** Total length of the planned route in metres. */
    public double getTotalDistance() {
        double d = 0;
        for (int i = 1; i < route.size(); i++) {
            d += distance(route.get(i - 1), route.get(i));
        }
        return d;
    }

    public double getRemainDistance() {
        return Math.max(0, getTotalDistance() - travelled);
    }

    /** Remaining time in seconds at the simulated speed. */
    public int getRemainTime() {
        return (int) Math.round(getRemainDistance() / SPEED);
    }

    /**
     * Moves the position one tick along the route. Returns the index of the node passed in this
     * tick (1 .. size-1), or 0 when none was passed.
     */
    public int step() {
        double before = travelled;
        travelled = Math.min(getTotalDistance(), travelled + SPEED * TICK_MS / 1000.0);
        double acc = 0;
        for (int i = 1; i < route.size(); i++) {
            acc += distance(route.get(i - 1), route.get(i));
            if (before < acc && travelled >= acc) {
                return i;
            }
        }
        return 0;
    }

    /** Index of the next route node ahead of the position (the last one once arrived). */
    public int getNextIndex() {
        double acc = 0;
        for (int i = 1; i < route.size(); i++) {
            acc += distance(route.get(i - 1), route.get(i));
            if (acc > travelled) {
                return i;
            }
        }
        return route.size() - 1;
    }

    /** Metres from the position to the next route node. */
    public double getDistanceToNext() {
        double acc = 0;
        for (int i = 1; i <= getNextIndex(); i++) {
            acc += distance(route.get(i - 1), route.get(i));
        }
        return Math.max(0, acc - travelled);
    }

    public boolean isArrived() {
        return hasRoute() && travelled >= getTotalDistance();
    }

    /** The current position on the route. */
    public BNaviLocation getLocation() {
        if (!hasRoute()) {
            return null;
        }
        double rest = travelled;
        for (int i = 1; i < route.size(); i++) {
            BNRoutePlanNode a = route.get(i - 1), b = route.get(i);
            double leg = distance(a, b);
            if (rest <= leg || i == route.size() - 1) {
                double f = leg == 0 ? 1 : Math.min(1, rest / leg);
                double lat = a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f;
                double lng = a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f;
                float dir = (float) ((Math.toDegrees(Math.atan2(b.getLongitude() - a.getLongitude(),
                        b.getLatitude() - a.getLatitude())) + 360) % 360);
                return new BNaviLocation(lat, lng, isArrived() ? 0 : SPEED, dir, System.currentTimeMillis());
            }
            rest -= leg;
        }
        return null;
    }

    public void clearRoute() {
        route.clear();
        travelled = 0;
    }

    static double distance(BNRoutePlanNode a, BNRoutePlanNode b) {
        double r = 6378137;
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
