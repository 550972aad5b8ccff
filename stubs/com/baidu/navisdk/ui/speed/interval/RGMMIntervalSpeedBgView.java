// Stand-in for the navigation SDK's interval-speed camera background (RGMMIntervalSpeedBgView): a
// view whose side lies between minSize and maxSize.
package com.baidu.navisdk.ui.speed.interval;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RGMMIntervalSpeedBgView extends View {
    protected int maxSize;
    protected int minSize;

    public RGMMIntervalSpeedBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxSize > 0) {
            int side = Math.max(minSize, Math.min(maxSize, getMeasuredWidth()));
            setMeasuredDimension(side, side);
        }
    }
}
