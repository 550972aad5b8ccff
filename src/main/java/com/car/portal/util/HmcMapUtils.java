/*
 * Turns order locations into map markers and opens a map view for them. One path packs a list of
 * HmcPoint into an Intent for MultipleMapActivity. The other builds the marker list itself and
 * hands it to NaviLauncher.route. The context-taking seeDriverWithGoods cleans its input first and
 * then delegates to the ten-argument overload.
 */
package com.car.portal.util;

import android.content.Context;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.car.portal.R;
import com.beltatix.baidumap.MultipleMapActivity;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.NaviLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HmcMapUtils {


    /**
     * These values are only forwarded, unchanged, as the CALCULATE_TYPE extra.
     */
    public static final int CalculateDriver2Start = 1;
    public static final int CalculateDriver2End = 2;
    public static final int CalculateStart2End = 4;
    /**
     * Varargs convenience that wraps the points in a new ArrayList, because the Intent extra needs
     * an ArrayList.
     */
    public static void OpenMultipleMapAty(Context context, String title, boolean neesThirdpAppRoute, boolean neesSearchRouteLine, int calculate_type, HmcPoint...hmcPoints){
        OpenMultipleMapAty(context, title, neesThirdpAppRoute, neesSearchRouteLine, calculate_type, new ArrayList<HmcPoint>(Arrays.asList(hmcPoints)));
    }
    public static void OpenMultipleMapAty(Context context,String title, boolean neesThirdpAppRoute, boolean neesSearchRouteLine, int calculate_type, ArrayList<HmcPoint> hmcPoints){
        Intent intent = new Intent(context, MultipleMapActivity.class);
        intent.putParcelableArrayListExtra("HMC_POINT_LIST",hmcPoints);
        intent.putExtra("TITLE", title);
        intent.putExtra("NEED_THIRD_APP_ROUTE", neesThirdpAppRoute);
        intent.putExtra("NEED_SEARCH_ROUTE_LINE", neesSearchRouteLine);
        intent.putExtra("CALCULATE_TYPE", calculate_type);
        context.startActivity(intent);
    }

    /**
     * 有货找车
     * 在地图上显示装货地、卸货地、司机位置和我的位置
     *
     * @param context
     * @param goodStart 装货地，纬度为0时不显示
     * @param start_s 装货地址
     * @param goodEnd 卸货地，纬度为0时不显示
     * @param end_s 卸货地址
     * @param driver 司机位置
     * @param myPosition 用户当前位置，纬度不大于0时不显示
     */
    public static void seeDriverWithGoods(Context context, LatLng goodStart, String start_s, LatLng goodEnd, String end_s, LatLng driver, LatLng myPosition) {
        // A latitude of exactly 0 marks a missing point. Both the coordinate and its address are
        // dropped, so the title falls back to the bare label.
        if (goodStart.latitude == 0) {
            goodStart = null;
            start_s = null;
        }
        if (goodEnd.latitude == 0) {
            goodEnd = null;
            end_s = null;
        }
        // Unlike the goods points, any non-positive latitude hides the user's position.
        if (myPosition.latitude <= 0) {
            myPosition = null;
        }
        // For example, the address "A" gives the title "装货地址-A", while a hidden point gives just
        // "装货地址".
        start_s = "装货地址" + (start_s == null ? "" : "-" + start_s);
        end_s = "卸货地址" + (end_s == null ? "" : "-" + end_s);
        // No second loading or unloading point is passed. The overload shows unloading points only
        // when a loading point exists, so a hidden goodStart also hides goodEnd.
        seeDriverWithGoods(goodStart, start_s, null, null, null, null, goodEnd, end_s, driver, myPosition);
    }
    /**
     * 在地图上显示装卸货点、司机位置和用户位置；没有装货点时不显示任何装卸货点
     * @param start 装货点
     * @param startTitle
     * @param secondStart 第二个装货点
     * @param secondStartTitle
     * @param secondEnd 第二个卸货点
     * @param secondEndTitle
     * @param end 卸货点
     * @param endTitle
     * @param driver 司机位置
     * @param myPosition 用户当前位置
     */
    public static void seeDriverWithGoods(LatLng start, String startTitle, LatLng secondStart, String secondStartTitle, LatLng secondEnd, String secondEndTitle, LatLng end, String endTitle, LatLng driver, LatLng myPosition) {
        // Markers go in the order start, second start, second end, end, driver, user. Goods points
        // use the goods or end layouts with true as the fourth argument; the driver and user
        // markers pass false.
        List<HmcPoint> pointList = new ArrayList<>();
        if (start != null) {
            pointList.add(new HmcPoint(start, startTitle, R.layout.item_goods_marker, true, "", ""));
            if (secondStart != null) {
                pointList.add(new HmcPoint(secondStart, secondStartTitle, R.layout.item_goods_marker, true, "", ""));
            }
            if (secondEnd != null) {
                pointList.add(new HmcPoint(secondEnd, secondEndTitle, R.layout.item_end_marker, true, "", ""));
            }
            if (end != null) {
                pointList.add(new HmcPoint(end, endTitle, R.layout.item_end_marker, true, "", ""));
            }
        }

        if (driver != null) {
            pointList.add(new HmcPoint(driver, "司机位置", R.layout.item_driver_marker, false, 1, "", ""));
        }
        if (myPosition != null) {
            pointList.add(new HmcPoint(myPosition, "我的位置", R.layout.item_portal_marker, false, "", ""));
        }
        // If every argument is null, the array is empty and route is still called.
        NaviLauncher.route(pointList.toArray(new HmcPoint[0]));
    }

}
