/*
 * TextView whose text is painted with a horizontal gradient, from the text colour at the left edge
 * to the same colour at half strength at the right edge; the gradient follows the view's width.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LinearGradientTextView extends AppCompatTextView {

    public LinearGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        int faded = (color & 0x00FFFFFF) | ((Math.round((color >>> 24) * 0.5f)) << 24);
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, color, faded, Shader.TileMode.CLAMP) : null);
    }
}
