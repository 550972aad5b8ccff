/*
 * Re-exports the BottomDialog style id as BD_Dialog for the map package.
 */
package com.beltatix.baidumap;

import com.car.portal.R;

/**
 * 地图模块使用的样式
 */
public class ServiceDynaUtils {
    public static final int BD_Dialog = R.style.BottomDialog;
}
