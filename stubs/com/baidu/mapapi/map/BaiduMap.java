/*
 * Stands in for the Baidu Map SDK's BaiduMap (no native engine): keeps the overlays, the map
 * status and the listeners, and works out screen positions with a Mercator projection so that
 * MapView can draw the overlays, move the map on a drag and hit markers on a tap.
 */
package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final double R = 6378137.0;

    final List<Overlay> overlays = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    // The SDK opens on Beijing at level 12 until told otherwise
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private boolean loaded;
    private final List<MapStatusUpdate> unsized = new ArrayList<>();
    private MapStatus beforeSize;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public final MapStatus getMapStatus() {
        return status;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Applied at once: the stand-in does not animate. */
    public final void animateMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    /** Changes asked before the map has its size (a fit to bounds) are worked out again once it has one. */
    private void apply(MapStatusUpdate update, int reason) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            if (unsized.isEmpty()) {
                beforeSize = status;
            }
            unsized.add(update);
        }
        changeStatus(update.change.apply(status, visibleWidth(), visibleHeight()), reason);
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    public final void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        redraw();
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public final void setViewPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        redraw();
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // The flag is only stored, and this stub never draws the user's position, whereas the SDK
        // shows a location layer on the map when this is enabled.
        myLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- used by the stand-in's own MapView and overlays ----

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        redraw();
    }

    void redraw() {
        view.invalidate();
    }

    /** Called by MapView once it is laid out, like the engine's first frame. */
    void onLoaded() {
        if (!unsized.isEmpty()) {
            List<MapStatusUpdate> again = new ArrayList<>(unsized);
            unsized.clear();
            status = beforeSize;
            for (MapStatusUpdate u : again) {
                apply(u, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            }
        }
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    void changeStatus(MapStatus next, int reason) {
        MapStatus previous = status;
        // The listener gets start, change and finish back to back, once per update, whereas the
        // SDK keeps calling onMapStatusChange while the camera moves.
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(previous);
            statusChangeListener.onMapStatusChangeStart(previous, reason);
        }
        status = next;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(next);
            statusChangeListener.onMapStatusChangeFinish(next);
        }
        redraw();
    }

    /** Moves the centre by a screen distance, as a finger drag does. */
    MapStatus dragged(MapStatus from, float dxPixels, float dyPixels) {
        double mpp = metresPerPixel(from.zoom);
        double x = mercX(from.target.longitude) - dxPixels * mpp;
        double y = mercY(from.target.latitude) + dyPixels * mpp;
        return new MapStatus(new LatLng(latOf(y), lngOf(x)), from.zoom);
    }

    PointF toScreen(LatLng point) {
        double mpp = metresPerPixel(status.zoom);
        float cx = padding[0] + visibleWidth() / 2f, cy = padding[1] + visibleHeight() / 2f;
        return new PointF((float) (cx + (mercX(point.longitude) - mercX(status.target.longitude)) / mpp),
                (float) (cy - (mercY(point.latitude) - mercY(status.target.latitude)) / mpp));
    }

    /** The marker drawn uppermost whose icon covers the point, if any, is told to the listener. */
    boolean tap(float x, float y) {
        Marker hit = null;
        for (Overlay o : sortedOverlays()) {
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                if (m.position == null || m.icon == null || m.icon.bitmap == null) {
                    continue;
                }
                PointF p = toScreen(m.position);
                float w = m.icon.bitmap.getWidth(), h = m.icon.bitmap.getHeight();
                if (x >= p.x - w / 2 && x <= p.x + w / 2 && y >= p.y - h && y <= p.y) {
                    hit = m;
                }
            }
        }
        return hit != null && markerClickListener != null && markerClickListener.onMarkerClick(hit);
    }

    List<Overlay> sortedOverlays() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        sorted.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return sorted;
    }

    private int visibleWidth() {
        return Math.max(1, view.getWidth() - padding[0] - padding[2]);
    }

    private int visibleHeight() {
        return Math.max(1, view.getHeight() - padding[1] - padding[3]);
    }

    static double metresPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static double mercX(double lng) {
        return R * Math.toRadians(lng);
    }

    static double mercY(double lat) {
        return R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    private static double lngOf(double x) {
        return Math.toDegrees(x / R);
    }

    private static double latOf(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
