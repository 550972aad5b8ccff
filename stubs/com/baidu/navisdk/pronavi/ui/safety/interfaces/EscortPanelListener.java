// Stand-in for the navigation SDK's escort setting panel listener (EscortPanelListener).
package com.baidu.navisdk.pronavi.ui.safety.interfaces;

public interface EscortPanelListener {
    void onClickClose();

    void onCancelLane(int lane);

    void onSelectedLane(int lane);

    void onClickStopEscort();
}
