/*
 * Adds one marker per point to the map, each drawn from the point's own layout with its tag as
 * both label and title.
 */
package com.beltatix.baidumap.sdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.beltatix.baidumap.ResourceIds;
import com.beltatix.baidumap.entity.HmcPoint;

import java.util.List;

/**
 * 在地图上绘制点位，标记标题为点的 tag
 */
public class MapDrawUtil {

    public static void drawPoint(MapView mapView, List<HmcPoint> points) {
        for (HmcPoint point : points) {
            // Inflated without a parent only so that fromView can render it into the marker's
            // bitmap.
            View view = View.inflate(mapView.getContext(), point.layoutRes, null);
            TextView tag = view.findViewById(ResourceIds.txt_tag);
            // Layouts without txt_tag, and points with an empty tag, keep the layout's own text.
            if (tag != null && !TextUtils.isEmpty(point.tag)) {
                tag.setText(point.tag);
            }
            mapView.getMap().addOverlay(new MarkerOptions()
                    .position(point.latLng)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .title(point.tag)
                    .draggable(false));
        }
    }
}
