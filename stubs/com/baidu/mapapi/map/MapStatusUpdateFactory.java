/*
 * Stands in for the Baidu Map SDK's MapStatusUpdateFactory. Zoom levels follow the SDK's scale:
 * at level 18 one pixel is about one metre, each level halves it; levels stay within 4..21.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    static final float MIN_ZOOM = 4f, MAX_ZOOM = 21f;

    static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(target, s.zoom));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(target, clamp(zoom)));
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(status.target != null ? status.target : s.target,
                Float.isNaN(status.zoom) ? s.zoom : clamp(status.zoom)));
    }

    /** Centres the bounds and picks the largest zoom at which they fit the visible area. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate((s, w, h) -> {
            double dx = BaiduMap.mercX(bounds.northeast.longitude) - BaiduMap.mercX(bounds.southwest.longitude);
            double dy = BaiduMap.mercY(bounds.northeast.latitude) - BaiduMap.mercY(bounds.southwest.latitude);
            double metresPerPixel = Math.max(dx / Math.max(w, 1), dy / Math.max(h, 1));
            float zoom = metresPerPixel <= 0 ? s.zoom : (float) (18 - Math.log(metresPerPixel) / Math.log(2));
            return new MapStatus(bounds.getCenter(), clamp(zoom));
        });
    }

    public static MapStatusUpdate zoomBy(float amount) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, clamp(s.zoom + amount)));
    }

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1);
    }
}
