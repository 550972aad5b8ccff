/*
 * Lays out a horizontal, vertically centred row holding a title text and a tip text, both taken
 * from an inflated layout. Styled XML attributes can set the starting size and text of each. The
 * public setters then change text and colour at run time. The tip is hidden when its text is empty
 * and gets an outline in its own text colour. Failures while reading attributes or applying the
 * tip colour are caught and logged.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.ViewUtils2;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.navisdk.util.jar.JarUtils;

public class BNCloudTitleView extends LinearLayout {


    private final TextView mTitle;

    private final TextView mTitleTip;

    public BNCloudTitleView(Context context) {
        this(context, null);
    }

    public BNCloudTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BNCloudTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The views are looked up right after inflation and before init, because init writes
        // attribute values into them.
        ViewUtils2.inflate(context, R.layout.bnav_layout_settings_title, this);

        mTitle = findViewById(R.id.bn_setting_title);
        mTitleTip = findViewById(R.id.bn_setting_title_tip);
        init(context, attrs, defStyle);
    }


    /**
     * Builds a rectangle with a 1-pixel stroke in the given colour; Color.parseColor throws on an
     * unparseable string, and setTitleTipColor catches that.
     */
    private Drawable createBackgroundByColor(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int round = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_9dp);
        drawable.setCornerRadius(round);
        // 设置边框颜色
        drawable.setStroke(1, Color.parseColor(color));
        return drawable;
    }

    private void setText(TextView textView, int styleable, TypedArray typedArray) {
        try {
            // A missing attribute makes getString return null, which leaves the view with empty
            // text.
            textView.setText(typedArray.getString(styleable));
        } catch (Exception e) {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.log("BNCloudTitleView", "setText error" + e);
            }
        }

    }

    private void setTextSize(TextView textView, int styleable, TypedArray typedArray) {
        try {
            // The current size is the fallback, so an absent attribute keeps the layout's size;
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            float size = textView.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(styleable,
                    size));
        } catch (Exception e) {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.log("BNCloudTitleView", "setTextSize error" + e);
            }
        }
    }

    public void init(Context context, AttributeSet attrs, int defStyle) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            // defStyle is passed as the default style attribute; the array is recycled only after
            // all four reads.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BNCloudTitleView, defStyle, 0);
            setTextSize(mTitle, R.styleable.BNCloudTitleView_title_text_size, typedArray);
            setTextSize(mTitleTip, R.styleable.BNCloudTitleView_tip_text_size, typedArray);
            setText(mTitle, R.styleable.BNCloudTitleView_title_show, typedArray);
            setText(mTitleTip, R.styleable.BNCloudTitleView_tip_show, typedArray);
            typedArray.recycle();
        }
    }

    public void setTitle(String text) {
        if (mTitle != null) {
            mTitle.setText(text);
        }
    }

    public void setTitleColor(String color) {
        if (mTitle != null && !TextUtils.isEmpty(color)) {
            // Color.parseColor is not inside a try block here, so an unparseable colour string
            // throws to the caller.
            mTitle.setTextColor(Color.parseColor(color));
        }
    }

    public void setTitleTip(String text) {
        if (mTitleTip != null) {
            // Null or empty text hides the tip rather than leaving an empty outlined box.
            if (TextUtils.isEmpty(text)) {
                mTitleTip.setVisibility(View.GONE);
            } else {
                mTitleTip.setVisibility(View.VISIBLE);
                mTitleTip.setText(text);
            }
        }
    }

    public void setTitleTipColor(String color) {
        try {
            if (mTitleTip != null && !TextUtils.isEmpty(color)) {
                mTitleTip.setTextColor(Color.parseColor(color));
                // Text and outline share one colour; if parsing fails in setTextColor, neither the
                // text colour nor the background changes.
                mTitleTip.setBackground(createBackgroundByColor(color));
            }
        } catch (Exception e) {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.log("BNCloudTitleView", "setTitleTipColor error" + e);
            }
        }
    }
}
