package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The drop-down list used on the contract form (court). */
public class MySpinner extends AppCompatSpinner {

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
