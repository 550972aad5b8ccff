// Stand-in for the navigation SDK's parking lot list component (RGParkingLotListComponent): the list of parking lots near the destination; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.park.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGParkingLotListComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGParkingLotListComponent(C context) {
        super(context);
    }
}
