/*
 * Stands in for the Baidu Map SDK's Overlay: something drawn on a BaiduMap, kept in its list.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (map != null) {
            map.redraw();
        }
    }
}
