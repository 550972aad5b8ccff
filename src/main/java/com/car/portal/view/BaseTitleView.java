/*
 * Screen title bar: a back arrow that finishes the host activity and a centred title.
 */
package com.car.portal.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Built on FrameLayout so the back arrow sits at the start edge while the title is centred over
 * the full width, not just the space beside the arrow.
 */
public class BaseTitleView extends FrameLayout {
    private final TextView titleText;

    public BaseTitleView(Context context) {
        this(context, null);
    }

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels, for example 144 px at density 3; it sizes the square arrow and the bar's
        // minimum height.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("〈");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            // The activity is finished only when the view's context is an Activity itself; with
            // any other context a tap on the arrow does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.BLACK);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(height);
    }

    /**
     * Title text and colour are the only things callers can change after construction.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }
}
