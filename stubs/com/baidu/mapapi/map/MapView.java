/*
 * Stands in for the Baidu Map SDK's MapView (native GL map engine): a plain FrameLayout that keeps
 * its BaiduMap, draws the map's lines and markers on a blank ground, reports "loaded" once laid
 * out, pans the map on a one-finger drag (reason REASON_GESTURE) and passes taps to the markers.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;
    private MapStatus dragStart;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public final BaiduMap getMap() {
        return destroyed ? null : map;
    }

    /**
     * Empty in this stub; in the SDK, calling it from the activity's onResume is part of the map's
     * lifecycle handling.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        destroyed = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(245, 243, 240));
        for (Overlay o : map.sortedOverlays()) {
            if (o instanceof Polyline && ((Polyline) o).points.size() > 1) {
                Polyline line = (Polyline) o;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    PointF p = map.toScreen(line.points.get(i));
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.width);
                paint.setColor(line.texture != null ? Color.rgb(46, 178, 90) : Color.rgb(51, 133, 255));
                paint.setAlpha(255);
                canvas.drawPath(path, paint);
            } else if (o instanceof Marker) {
                Marker m = (Marker) o;
                if (m.position != null && m.icon != null && m.icon.bitmap != null) {
                    PointF p = map.toScreen(m.position);
                    paint.setAlpha((int) (255 * m.alpha));
                    canvas.drawBitmap(m.icon.bitmap, p.x - m.icon.bitmap.getWidth() / 2f, p.y - m.icon.bitmap.getHeight(), paint);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragStart = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX, dy = event.getY() - downY;
                if (dragStart == null && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragStart = map.getMapStatus();
                }
                return true;
            // The map moves in one step only when the finger lifts, whereas the SDK's map follows
            // the finger; pinch, double-tap zoom and rotation are not handled here.
            case MotionEvent.ACTION_UP:
                if (dragStart != null) {
                    map.changeStatus(map.dragged(dragStart, event.getX() - downX, event.getY() - downY),
                            BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                    dragStart = null;
                } else {
                    map.tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
