/*
 * Re-exports two drawable ids for the map package's search box.
 */
package com.beltatix.baidumap;

import com.car.portal.R;

/**
 * 地图模块搜索框使用的图标
 */
public class DrawableIds {
    public static final int ic_search = R.drawable.ic_search;
    public static final int layer_ico_close = R.drawable.layer_ico_close;
}
