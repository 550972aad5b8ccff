/*
 * Holds the map package's shared static state: the default order info, the navigation listener and
 * the TTS-initialised flag.
 */
package com.beltatix.baidumap.sdk;

import navi.OrderInfo;
import navigation.INaviListener;

/**
 * 地图/导航模块的全局状态：默认订单信息、导航事件监听（宿主设置）、TTS 初始化标记
 */
public class AppContext {
    public static OrderInfo info;
    public static INaviListener naviListenerManager;
    static boolean isTtsInit;

    public static boolean isIsTtsInit() {
        return isTtsInit;
    }
}
