/*
 * A navigation item built from an inflated layout with an image and a text view, both filled from
 * XML attributes when the view is created.
 */
package com.car.portal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portal.AppStyleables;
import com.car.portal.R;
import com.car.portal.util.StringUtil;

public class DriverNavView extends LinearLayout {

    private ImageView img;
    private TextView text;

    /**
     * Every constructor takes an AttributeSet, so the view cannot be built from a Context alone.
     */
    public DriverNavView(Context context, AttributeSet attrs) {
        this(context, attrs,0 );
    }

    public DriverNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.driver_nav, this);
        img = (ImageView) findViewById(R.id.nav_img);
        text = (TextView) findViewById(R.id.nav_text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.driverNav);
        // The indices follow the order of AppStyleables.driverNav: 0 is the text and 1 is the
        // image resource. A missing image gives 0 and a missing text gives null or empty, and the
        // checks below then keep the layout's defaults.
        int imgId = typedArray.getResourceId(1, 0);
        String textD = typedArray.getString(0);
        typedArray.recycle();

        if(imgId > 0)img.setImageResource(imgId);
        if(!StringUtil.isNullOrEmpty(textD))text.setText(textD);
    }
}
