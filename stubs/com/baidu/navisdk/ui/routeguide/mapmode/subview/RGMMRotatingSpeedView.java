// Stand-in for the navigation SDK's green-light speed view of the map page (RGMMRotatingSpeedView):
// inflates its layout (through the host's adapter service where subclasses use it) and shows the
// current speed.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.context.ServiceContext;
import com.baidu.navisdk.embed.R;

public class RGMMRotatingSpeedView extends FrameLayout {
    private final ServiceContext uiContext;

    public RGMMRotatingSpeedView(Context context, AttributeSet attrs, int defStyleAttr, ServiceContext uiContext) {
        super(context, attrs, defStyleAttr);
        this.uiContext = uiContext;
        initView(context, uiContext);
    }

    public ServiceContext getUiContext() {
        return uiContext;
    }

    public void initView(Context context, ServiceContext uiContext) {
        bindUiContext(context, uiContext);
    }

    public void bindUiContext(Context context, ServiceContext uiContext) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public int getLayoutId() {
        return R.layout.nsdk_layout_rg_green_light_top_speed_part;
    }

    public int getSpeedTextSize(String speed) {
        return getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp);
    }

    public void applyViewStyle(View view, int styleId) {
    }

    public void applyTextStyle(TextView textView, int styleId) {
    }

    public void setSpeed(String speed) {
        TextView num = findViewById(R.id.speed_num);
        if (num != null) {
            num.setText(speed);
            num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSpeedTextSize(speed));
        }
    }
}
