/*
 * Draws a black outline around a text view, then lets the normal text drawing paint over it. Each
 * edge is a line from the top-left corner out to a point set in by sroke_width from the right and
 * bottom.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BorderTextView extends AppCompatTextView {

    private final Paint borderPaint;
    private int sroke_width = 5;

    public BorderTextView(Context context) {
        super(context);
        borderPaint = new Paint();
        initBorderPaint();
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint();
        initBorderPaint();
    }

    private void initBorderPaint() {
        borderPaint.setColor(Color.BLACK);
    }

    /**
     * The lines are drawn before super.onDraw, so the text lands on top. The default Paint stroke
     * width of 0 draws each edge as a hairline. For a 100×40 view the right edge sits at x=95 and
     * the bottom edge at y=35.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //顶部边框
        canvas.drawLine(0, 0, this.getWidth()-sroke_width,  0, borderPaint);
        //左边框
        canvas.drawLine(0, 0, 0, this.getHeight()-sroke_width, borderPaint);
        //右边框
        canvas.drawLine(this.getWidth()-sroke_width,  0 , this.getWidth()-sroke_width, this.getHeight()-sroke_width, borderPaint);
        //底部边框
        canvas.drawLine(0,this.getHeight()-sroke_width , this.getWidth()-sroke_width,this.getHeight()-sroke_width, borderPaint);
        super.onDraw(canvas);
    }
}
