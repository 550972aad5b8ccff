// Stand-in for the navigation SDK's remaining-stall card (RemainStallCardView): the pop-up card
// with the destination's free stalls; the stand-in page keeps its text and shown state.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl;
import com.baidu.navisdk.ui.routeguide.model.RemainStallModel;

public class RemainStallCardView implements RouteGuideControl.RGView {
    private String text = "";
    private boolean showing;

    public void update(RemainStallModel model) {
        text = model == null ? "" : String.valueOf(model.remainCount());
    }

    public String getText() {
        return text;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public int getViewId() {
        return 1012;
    }

    @Override
    public void show() {
        showing = true;
    }

    @Override
    public void hide() {
        showing = false;
    }
}
