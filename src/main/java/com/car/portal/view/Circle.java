/*
 * A fixed 850×850 circular picker: dragging sets a red radius circle and a distance label, and the
 * values go out through DistanceListener. Touch handling turns the finger position into a distance
 * from the center (viewH, viewH), stores it as the drawn radius, and keeps twice that value as the
 * label text. onDraw renders from those fields, and setDistance sets them from code.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.car.portal.R;

import java.text.DecimalFormat;

public class Circle extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint radiusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat distanceFormat = new DecimalFormat("#.00");
    private Context context;
    /**
     * Radius of the red circle in pixels. The label shows the diameter, so the initial 200 matches
     * the initial text "400".
     */
    float distance=200;
    float viewH=425;
    String textdistance="400";
    String savedDistance="";
    private DistanceListener mlistener;

    public Circle(Context context) {
        super(context);
        this.context=context;
        initPaints();
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initPaints();
    }

    private void initPaints() {
        bgPaint.setColor(ContextCompat.getColor(context, R.color.blue2));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeWidth(8);

        radiusPaint.setColor(ContextCompat.getColor(context, R.color.red));
        radiusPaint.setStyle(Paint.Style.FILL);
        radiusPaint.setStrokeWidth(8);

        dotPaint.setColor(ContextCompat.getColor(context, R.color.white));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(8);

        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextSize(50f);
        textPaint.setTypeface(Typeface.DEFAULT);

    }


    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background circle is centered on the real view size, while everything else uses
        // fixed coordinates around (viewH, viewH).
        canvas.drawCircle(getWidth()/2,getHeight()/2 , 390, bgPaint);
        if(distance != 0){
            canvas.drawCircle(viewH,viewH, distance, radiusPaint);
        }
        if(!textdistance.equals("")){
            canvas.drawText(textdistance +"千米",viewH,395,textPaint);
        }
        canvas.drawCircle(viewH,viewH, 10, dotPaint);
        canvas.drawCircle(555,viewH, 10, dotPaint);
        canvas.drawCircle(680,viewH, 10, dotPaint);
        // dotPaint is shared, so its stroke is narrowed for the line and then put back to the
        // initial 8.
        dotPaint.setStrokeWidth(5);
        canvas.drawLine(viewH,viewH,815,viewH,dotPaint);
        dotPaint.setStrokeWidth(8);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The parent's measure specs are ignored. 850 is twice viewH, so (425, 425) is the center.
        setMeasuredDimension(850, 850);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        x=x-viewH;
        y-=viewH;
        // A touch at (605, 665) is 180 and 240 from the center, giving 300, which is inside the
        // 390 radius. A move there sets the radius to 300 and the label to "600.00".
        double distance =sqrt(x*x+y*y);
        if(distance<=390){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.distance = (float) distance;
                    this.savedDistance=distanceFormat.format(distance*2);
                    textdistance = savedDistance;
                    invalidate();
                    if (mlistener!=null){
                        mlistener.onMove(textdistance);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mlistener!=null){
                        mlistener.onUp(textdistance);
                    }
                    break;
            }
        }else{
            // A touch beyond the 390 radius restores the last dragged value and reports it as a
            // release. Before any drag, savedDistance is empty and nothing happens.
            if(!TextUtils.isEmpty(savedDistance)){
                // savedDistance holds the diameter, the drawn radius is half of it
                this.distance=Float.parseFloat(savedDistance) / 2;
                this.textdistance=savedDistance;
                invalidate();
                if (mlistener!=null){
                    mlistener.onUp(textdistance);
                }
            }
        }
        // Returning true consumes ACTION_DOWN as well, so the view keeps receiving the move and up
        // events.
        return true;
    }
    public void setDistance(int distance){
        this.textdistance =String.valueOf(distance);
        // Integer division: 401 gives a radius of 200 while the label shows "401".
        this.distance=distance/2;
        invalidate();
    }
    public void setOnUpListener(DistanceListener listener){
        this.mlistener=listener;
    }
    public interface DistanceListener {
        void onUp(String distance);
        void onMove(String distance);
    }
}
