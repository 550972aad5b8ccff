/*
 * Starts the navigation SDK, keeps the default order info in AppContext, opens the route preview
 * and starts guided navigation. navi first initialises the SDK when needed and then runs itself
 * again. It then plans a route through two nodes built from the points, opens NaviActivity when
 * the planner reports success, and shows a toast on failure.
 */
package com.beltatix.baidumap.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.navi.NaviActivity;
import com.beltatix.baidumap.sdk.navi.RouteActivity;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navi.OrderInfo;

/**
 * 导航入口：初始化导航 SDK、设置默认订单信息、路线预览、发起导航
 */
public class NaviLauncher {
    private static final String TAG = "NaviLauncher";
    private static final String APP_FOLDER = "HmcNavi";

    /**
     * @param initTts 是否同时初始化语音播报；语音播报需 TTS 授权，此处未接入，不初始化，
     *                AppContext.isTtsInit 保持 false
     */
    public static void init(final boolean initTts) {
        // The success callback is empty and a failure is only logged, so callers of init learn
        // nothing of the result.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(Utils.getApp(), APP_FOLDER,
                new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void initSuccess() {
                    }

                    @Override
                    public void initFailed(int errCode) {
                        Log.e(TAG, "navi init failed: " + errCode);
                    }
                });
    }

    public static void setNaviDefaultInfo(OrderInfo info) {
        // Stored in a static field shared by the whole process, so a later call replaces it.
        AppContext.info = info;
    }

    /**
     * 路线预览
     */
    public static void route(HmcPoint... points) {
        Context context = Utils.getApp();
        Intent intent = new Intent(context, RouteActivity.class);
        // The points go in as an ArrayList under "HMC_POINT_LIST", and the receiving activity must
        // read the same key.
        intent.putParcelableArrayListExtra("HMC_POINT_LIST", new ArrayList<>(Arrays.asList(points)));
        // Needed because the activity is started from the Application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 算路成功后进入诱导页
     */
    public static void navi(final HmcPoint start, final HmcPoint end, final Activity activity) {
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            BaiduNaviManagerFactory.getBaiduNaviManager().init(Utils.getApp(), APP_FOLDER,
                    new IBaiduNaviManager.INaviInitListener() {
                        @Override
                        public void initSuccess() {
                            // Calls navi again once the SDK reports success, so the route is
                            // planned on that second pass.
                            navi(start, end, activity);
                        }

                        @Override
                        public void initFailed(int errCode) {
                            Log.e(TAG, "navi init failed: " + errCode);
                            Toast.makeText(activity, "算路失败", Toast.LENGTH_SHORT).show();
                        }
                    });
            return;
        }
        // Exactly two nodes are passed: start first, then end.
        List<BNRoutePlanNode> nodes = new ArrayList<>();
        nodes.add(node(start));
        nodes.add(node(end));
        // The Handler is bound to the main looper, so the toast and startActivity run on the main
        // thread whichever thread the planner reports from.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(nodes, 0, null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Other message codes are ignored.
                        if (msg.what == IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_TO_NAVI) {
                            activity.startActivity(new Intent(activity, NaviActivity.class));
                        } else if (msg.what == IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED) {
                            Toast.makeText(activity, "算路失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private static BNRoutePlanNode node(HmcPoint point) {
        // The point's tag becomes the node's name and its address the node's description.
        return new BNRoutePlanNode.Builder()
                .latitude(point.latLng.latitude)
                .longitude(point.latLng.longitude)
                .name(point.tag)
                .description(point.address)
                .build();
    }
}
