/*
 * One tab of MainActivity's bottom bar: an icon above a title. checked and unChecked swap the icon
 * and colour the title for the selected and the other tabs.
 */
package com.car.portal.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.car.portal.R;

/**
 * Holds no selected state of its own; the caller marks a tab by calling checked or unChecked with
 * the icon to show each time.
 */
public class TabItemView extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // 24dp converted to pixels, for example 72 px at density 3, for a square icon.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Selected: caller's icon and the app's colorPrimary on the title.
     */
    public void checked(int iconRes) {
        icon.setImageResource(iconRes);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    /**
     * Not selected: caller's icon and a grey title.
     */
    public void unChecked(int iconRes) {
        icon.setImageResource(iconRes);
        title.setTextColor(Color.GRAY);
    }
}
