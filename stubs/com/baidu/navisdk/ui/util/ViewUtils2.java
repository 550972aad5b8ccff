// Stand-in for the navigation SDK's view/resource helper (ViewUtils2): resources read through the
// SDK's application context.
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.ui.widget.BNScaleLevelViewPlugin;

public class ViewUtils2 {
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }

    public static View inflate(android.view.ViewStub stub) {
        return stub.inflate();
    }

    public static void setTextColor(TextView view, int colorId) {
        view.setTextColor(getColor(colorId));
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) view.setBackgroundResource(resId);
    }

    public static void setBackgroundRes(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void setBackground(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    public static void clearBackground(View view) {
        if (view != null) view.setBackground(null);
    }

    public static void setImageResource(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
    }

    public static String getString(int resId) {
        return AppContextHolder.getInstance().getApplicationContext().getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return AppContextHolder.getInstance().getApplicationContext().getString(resId, args);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHolder.getInstance().getApplicationContext(), resId);
    }

    /** The map's scale display state: 1 shows the logo, 0 the scale bar. */
    public static int getScaleState() {
        return BNScaleLevelViewPlugin.getScaleState();
    }

    public static int getDimensionPixelSize(int dimenId) {
        return AppContextHolder.getInstance().getApplicationContext().getResources().getDimensionPixelSize(dimenId);
    }

    public static int getDimen(int dimenId) {
        return getDimensionPixelSize(dimenId);
    }

    public static int getDimension(int dimenId) {
        return (int) AppContextHolder.getInstance().getApplicationContext().getResources().getDimension(dimenId);
    }

    /** The lane icon for a lane type of the engine. */
    public static Drawable getDrawableByType(int laneType) {
        // Every lane type gives the same dotted-line drawable in this stub; laneType is ignored.
        return getDrawable(com.baidu.navisdk.embed.R.drawable.nsdk_3d_ic_lane_dotted_line);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(AppContextHolder.getInstance().getApplicationContext(), colorId);
    }

    /** Day style unless the app runs in night mode. */
    public static boolean isDayStyle() {
        // Only the night flag of the app's configuration decides; no other style setting is read
        // here.
        int mode = AppContextHolder.getInstance().getApplicationContext().getResources().getConfiguration().uiMode;
        return (mode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
