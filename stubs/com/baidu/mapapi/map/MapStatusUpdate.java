/*
 * Stands in for the Baidu Map SDK's MapStatusUpdate: a camera change, worked out against the
 * current status and the map's visible size when it is applied.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current, int width, int height);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
