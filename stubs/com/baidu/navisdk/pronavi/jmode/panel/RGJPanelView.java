// Stand-in for the navigation SDK's J-mode voice panel (RGJPanelView): a layout holding the voice
// panel area (bnav_rg_voice_panel_layout), the action selector and a close button, laid out for
// the page's orientation.
package com.baidu.navisdk.pronavi.jmode.panel;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGJPanelView implements JModePanelView {
    private final LinearLayout layout;
    private final TextView selector;
    private final TextView close;
    private LifecycleOwner lifecycleOwner;
    private int orientation;

    public RGJPanelView(Object owner, Activity activity, UiContext context) {
        layout = new LinearLayout(activity);
        RelativeLayout voicePanel = new RelativeLayout(activity);
        voicePanel.setId(R.id.bnav_rg_voice_panel_layout);
        selector = new TextView(activity);
        close = new TextView(activity);
        close.setText("×");
        layout.addView(voicePanel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(selector);
        layout.addView(close);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void updateOrientation(int orientation) {
        this.orientation = orientation;
    }

    /** Landscape lays the panel out in a row, portrait in a column. */
    public void applyOrientation(int orientation) {
        updateOrientation(orientation);
        layout.setOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    /** Speech recognition has ended: the panel hides. */
    public void onAsrOff() {
        layout.setVisibility(View.GONE);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }

    public View getLayout() {
        return layout;
    }

    public View getSelector() {
        return selector;
    }

    /** Only the action selector shows. */
    public void onlyShowAction() {
        close.setVisibility(View.GONE);
        selector.setVisibility(View.VISIBLE);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }
}
