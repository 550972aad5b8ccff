// Stand-in for the navigation SDK's escort setting panel (EscortSettingPanel): one button a lane
// (the selected one cancels it), stop and close, in the page's container.
package com.baidu.navisdk.pronavi.ui.safety.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.safety.interfaces.EscortPanelListener;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl;

public class EscortSettingPanel implements RouteGuideControl.RGView {
    private static final String[] LANES = {"左侧", "中间", "右侧", "应急"};
    private final UiContext context;
    private final LinearLayout panel;

    public EscortSettingPanel(UiContext context, EscortPanelListener listener, int selectedLane, int laneMode) {
        this.context = context;
        panel = new LinearLayout(context.getActivity());
        for (int lane = 1; lane <= Math.min(laneMode + 1, LANES.length); lane++) {
            int l = lane;
            add(LANES[lane - 1], v -> {
                if (l == selectedLane) {
                    listener.onCancelLane(l);
                } else {
                    listener.onSelectedLane(l);
                }
            });
        }
        add("关闭护航", v -> listener.onClickStopEscort());
        add("关闭", v -> listener.onClickClose());
    }

    private void add(String text, View.OnClickListener click) {
        TextView t = new TextView(panel.getContext());
        t.setText(text);
        t.setOnClickListener(click);
        panel.addView(t);
    }

    @Override
    public int getViewId() {
        return 1014;
    }

    @Override
    public void show() {
        ViewGroup container = context.getContainerView();
        if (container != null && panel.getParent() == null) {
            container.addView(panel);
        }
    }

    @Override
    public void hide() {
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }
}
