/*
 * Title bar of the list screens that can be searched: a back arrow that finishes the host
 * activity and a query field.
 */
package com.car.portal.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The query EditText is not kept in a field, so this class gives callers no way to read or watch
 * its text.
 */
public class QueryTitleView extends LinearLayout {

    public QueryTitleView(Context context) {
        this(context, null);
    }

    public QueryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp in pixels, used for the square back arrow.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("〈");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            // Only an Activity context is finished; with any other context the arrow does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(height, height));
        EditText query = new EditText(context);
        query.setSingleLine();
        query.setHint("搜索");
        // Zero width with weight 1 lets the query field take all the width left after the arrow.
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
