/*
 * Colours and drawables from resources through ContextCompat.
 */
package com.car.portal.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ColorImageUtils {

    /**
     * colorRes must be a colour resource id, or Resources.NotFoundException is thrown.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Also resolves against the context's theme.
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
