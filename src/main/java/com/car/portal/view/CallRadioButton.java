/*
 * Centers the text and its right-hand compound drawable as one block inside a radio button.
 * onSizeChanged measures that block and pads the right side so the content takes exactly the block
 * width from the left. onDraw then shifts the canvas to center the block.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CallRadioButton extends RadioButton {

    private float bodyWidth;
    public CallRadioButton(Context context) {
        super(context);
    }

    public CallRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // bodyWidth stays 0 until onSizeChanged finds a right drawable, so without one the button
        // draws unshifted. A width of 300 with a bodyWidth of 150 shifts the drawing by 75.
        if(bodyWidth > 0) {
            canvas.translate((getWidth() - bodyWidth) / 2f, 0f);
        }
        super.onDraw(canvas);
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Index 2 is the right slot in the left, top, right, bottom order of
            // getCompoundDrawables.
            Drawable rightDrawable = drawables[2];
            // 如果右边有图片
            if (rightDrawable != null) {
                // 获取文本以及图片和padding的总宽度
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = rightDrawable.getIntrinsicWidth();
                bodyWidth = textWidth + drawableWidth + drawablePadding;

                // With w=300, text 100, drawable 40 and padding 10, bodyWidth is 150 and the right
                // padding is 150. Left and bottom padding become 0.
                setPadding(0,getPaddingTop(),Math.max(0, (int)(w - bodyWidth)),0);
            }
        }

    }

}
