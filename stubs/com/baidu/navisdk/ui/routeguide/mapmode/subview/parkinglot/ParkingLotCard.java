// Stand-in for the navigation SDK's parking lot card (ParkingLotCard): the destination's car park
// with its free spaces and the choices on it, as a pop-up view of the guide page.
package com.baidu.navisdk.ui.routeguide.mapmode.subview.parkinglot;

import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl;

public class ParkingLotCard implements RouteGuideControl.RGView {
    public interface Listener {
        void onDismiss();

        void onConfirm();

        void onSelect();
    }

    private final String name;
    private final Object parkingData;
    private Listener listener;
    private boolean shown;

    public ParkingLotCard(String name, Object parkingData) {
        this.name = name;
        this.parkingData = parkingData;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewId() {
        return 131;
    }

    @Override
    public void show() {
        shown = true;
    }

    /** Hiding the card dismisses it. */
    @Override
    public void hide() {
        if (shown && listener != null) {
            listener.onDismiss();
        }
        shown = false;
    }
}
