/*
 * Stands in for the Baidu Map SDK's Marker: an icon at a position, with a title.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float alpha = 1f;
    boolean draggable;
    boolean flat;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.redraw();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.redraw();
        }
    }

    /** Draws this marker above every other overlay of its map. */
    public void setToTop() {
        int top = zIndex;
        if (map != null) {
            for (Overlay o : map.overlays) {
                top = Math.max(top, o.zIndex + (o == this ? 0 : 1));
            }
        }
        setZIndex(top);
    }
}
