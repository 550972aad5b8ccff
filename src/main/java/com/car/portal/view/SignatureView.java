/*
 * Finger signature pad: touch events extend one Path, which onDraw paints and getSignatureBitmap
 * renders onto white. The empty flag records whether any line has been drawn since the last reset;
 * the first line fires onSigned, and clear resets path and flag and fires onClear. Every stroke is
 * added to the same path.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A pad to sign on with a finger; reports when it gets its first stroke and when it is cleared. */
public class SignatureView extends View {

    public interface OnSignedListener {
        void onSigned();

        void onClear();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Becomes false on the first MOVE or UP; a single tap (DOWN then UP) adds a zero-length line
     * and already counts as signed.
     */
    private boolean empty = true;
    private OnSignedListener listener;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 6dp stroke, for example 18 px at density 3.
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    public void clear() {
        path.reset();
        empty = true;
        invalidate();
        if (listener != null) listener.onClear();
    }

    /** The signature drawn on white, the size of the pad. */
    public Bitmap getSignatureBitmap() {
        // Width and height are held at 1 or more, since createBitmap throws for a zero size, as
        // happens before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Uses the same paint as the screen, so the bitmap matches what was drawn.
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN starts a new sub-path inside the same Path, so earlier strokes stay.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            // MOVE and UP both draw a straight segment to the touch point.
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                if (empty) {
                    empty = false;
                    if (listener != null) listener.onSigned();
                }
                break;
            default:
                // Other actions, such as CANCEL, are not consumed and leave the drawing as it is.
                return false;
        }
        // Returning true on DOWN is what makes the view receive the MOVE and UP events that
        // follow.
        invalidate();
        return true;
    }
}
