/*
 * Re-exports the view ids the map package uses from the app's R class, each under its own name, so
 * map code reads ids through this class and renaming an id in the layouts means changing its line
 * here.
 */
package com.beltatix.baidumap;

import com.car.portal.R;

/**
 * 地图模块使用的控件 id
 */
public class ResourceIds {
    public static final int bmapView = R.id.bmapView;
    public static final int btn_baidu = R.id.btn_baidu;
    public static final int btn_call_driver = R.id.btn_call_driver;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_gaode = R.id.btn_gaode;
    public static final int btn_go_end = R.id.btn_go_end;
    public static final int btn_go_start = R.id.btn_go_start;
    public static final int btn_navigation = R.id.btn_navigation;
    public static final int btn_start_navi = R.id.btn_start_navi;
    public static final int btn_submit = R.id.btn_submit;
    public static final int btn_system = R.id.btn_system;
    public static final int cv_content = R.id.cv_content;
    public static final int iv_location = R.id.iv_location;
    public static final int layout_3tab = R.id.layout_3tab;
    public static final int ll_boss = R.id.ll_boss;
    public static final int ll_end_pathway = R.id.ll_end_pathway;
    public static final int ll_start_pathway = R.id.ll_start_pathway;
    public static final int mapList = R.id.mapList;
    public static final int mapView = R.id.mapView;
    /**
     * poiTitle, poiAddress and poiInfo are ids of their own; the place adapters in this package
     * find their row texts by tv_row_title and tv_row_sub instead.
     */
    public static final int poiAddress = R.id.poiAddress;
    public static final int poiInfo = R.id.poiInfo;
    public static final int poiList = R.id.poiList;
    public static final int poiTitle = R.id.poiTitle;
    public static final int search_editText = R.id.search_editText;
    public static final int toolbar = R.id.toolbar;
    public static final int txt_address_end = R.id.txt_address_end;
    public static final int txt_address_end_pathway = R.id.txt_address_end_pathway;
    public static final int txt_address_start = R.id.txt_address_start;
    public static final int txt_address_start_pathway = R.id.txt_address_start_pathway;
    public static final int txt_city = R.id.txt_city;
    public static final int txt_distance = R.id.txt_distance;
    public static final int txt_driver_load = R.id.txt_driver_load;
    public static final int txt_driver_name = R.id.txt_driver_name;
    public static final int txt_end = R.id.txt_end;
    public static final int txt_end_pathway = R.id.txt_end_pathway;
    public static final int txt_km_end = R.id.txt_km_end;
    public static final int txt_km_end_pathway = R.id.txt_km_end_pathway;
    public static final int txt_km_start = R.id.txt_km_start;
    public static final int txt_km_start_pathway = R.id.txt_km_start_pathway;
    public static final int txt_person_distance = R.id.txt_person_distance;
    public static final int txt_start = R.id.txt_start;
    public static final int txt_start_pathway = R.id.txt_start_pathway;
    /**
     * txt_tag is the text view that MapDrawUtil.drawPoint fills with each point's tag, and a
     * marker layout without it shows no tag text.
     */
    public static final int txt_tag = R.id.txt_tag;
    public static final int txt_total = R.id.txt_total;
}
