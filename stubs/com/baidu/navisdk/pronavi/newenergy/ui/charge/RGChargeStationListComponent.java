// Stand-in for the navigation SDK's native charge-station list (RGChargeStationListComponent): the
// new-energy page's list of charging stations when the talos list is not used; the route stays
// drawn while it shows.
package com.baidu.navisdk.pronavi.newenergy.ui.charge;

import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext;

public class RGChargeStationListComponent extends RGChargeStationListBaseComponent {
    public RGChargeStationListComponent(NewEnergyContext context) {
        super(context);
    }

    @Override
    public boolean isRouteLayerHidden() {
        return false;
    }
}
