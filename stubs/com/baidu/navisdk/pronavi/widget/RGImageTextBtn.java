// Stand-in for the navigation SDK's image-and-text button (pronavi.widget.RGImageTextBtn): an icon
// beside a text on a background, laid out in a row or a column.
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RGImageTextBtn extends LinearLayout {
    protected ImageView icon;
    private TextView text;
    protected int iconResId;
    private boolean iCar;

    public RGImageTextBtn(Context context, AttributeSet attrs, int defStyle, int bgRes) {
        super(context, attrs, defStyle);
        setBackgroundResource(bgRes);
        inflateAndInitView(context);
    }

    /** A button of the given size; in landscape the icon sits above the text. */
    public static RGImageTextBtn create(Context context, CharSequence title, int icon, int screenType, int bgRes,
                                        int width, int height, int bgIcon) {
        RGImageTextBtn btn = new RGImageTextBtn(context, null, 0, bgIcon != 0 ? bgIcon : bgRes);
        btn.setTextContent(title);
        btn.setIcon(icon);
        btn.updateSize(screenType, width, height);
        return btn;
    }

    public void updateSize(int screenType, int width, int height) {
        setOrientation(screenType == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? VERTICAL : HORIZONTAL);
        setLayoutParams(new LayoutParams(width, height));
    }

    public void setIconSize(int width, int height) {
        icon.setLayoutParams(new LayoutParams(width, height));
    }

    /** Makes the icon and the text views. */
    public void inflateAndInitView(Context context) {
        icon = new ImageView(context);
        text = new TextView(context);
        addView(icon);
        addView(text);
    }

    public TextView getText() {
        return text;
    }

    public void setTextContent(CharSequence content) {
        text.setText(content);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    public void setIcon(int resId) {
        iconResId = resId;
        icon.setImageResource(resId);
    }

    /** The views a subclass inflated itself. */
    public void setIcon(ImageView view) {
        icon = view;
    }

    public void setText(TextView view) {
        text = view;
    }

    public void setICar(boolean iCar) {
        this.iCar = iCar;
    }

    /** The text colour of the day or night style. */
    public void initStyle() {
        if (text != null) {
            text.setTextColor(com.baidu.navisdk.ui.util.ViewUtils2.isDayStyle() ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        }
    }

    /** Left, right and bottom padding of the button. */
    public void applyLayout(int left, int right, int bottom) {
        setPadding(left, getPaddingTop(), right, bottom);
    }

    /** Lets go of the view models a subclass observes. */
    public void unbindData() {
    }

    public void setIconLayout(int iconWidth, int top, int bottom) {
        LayoutParams lp = new LayoutParams(iconWidth, iconWidth);
        lp.topMargin = top;
        lp.bottomMargin = bottom;
        icon.setLayoutParams(lp);
    }
}
