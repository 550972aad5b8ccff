/*
 * Draws a red badge: a filled red circle painted behind a white, centered TextView. dispatchDraw
 * paints the circle first and then lets the children draw, so the text sits on top, and setText
 * and setTextSize pass straight through to that inner TextView.
 */
package com.car.portal.view.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WaterDrop extends RelativeLayout {
    private Paint mPaint = new Paint();
    private boolean mHolderEventFlag;
    private TextView mTextView;
    
    public WaterDrop(Context context) {
        super(context);
        init();
    }

    public WaterDrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setAntiAlias(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mTextView = new TextView(getContext());
        LayoutParams ll = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ll.addRule(CENTER_IN_PARENT);
        mTextView.setTextSize(11);
        mTextView.setTextColor(0xffffffff);
        mTextView.setLayoutParams(ll);
        addView(mTextView);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {//重写dispatchDraw方法，绘制红点
        mPaint.setColor(0xffff0000);
        // The radius is half the width only, so a badge wider than it is tall reaches past its top
        // and bottom edges, and a taller one leaves a gap above and below.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mPaint);
        // This is called after the circle so the child TextView is drawn over it.
        super.dispatchDraw(canvas);
    }

    public void setText(String number) {//设置文本内容
        mTextView.setText(number);
    }

    public void setTextSize(int size) {//设置文本大小
        mTextView.setTextSize(size);
    }
}
