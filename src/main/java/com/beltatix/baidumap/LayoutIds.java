/*
 * Re-exports the map package's layout ids from the app's R class under the same names, so map code
 * reaches its layouts through this class.
 */
package com.beltatix.baidumap;

import com.car.portal.R;

/**
 * 地图模块使用的布局
 */
public class LayoutIds {
    public static final int activity_driving = R.layout.activity_driving;
    public static final int activity_map = R.layout.activity_map;
    public static final int activity_marker_map = R.layout.activity_marker_map;
    public static final int activity_multi_map = R.layout.activity_multi_map;
    public static final int item_portal_marker = R.layout.item_portal_marker;
    public static final int layout_dialog_navi = R.layout.layout_dialog_navi;
}
