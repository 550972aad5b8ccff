// Stand-in for the navigation SDK's floor selector (FloorSelector) of the indoor park: its click
// listener.
package com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark;

public class FloorSelector {
    public interface FloorClickListener {
        void onFloorClick(String floorId);
    }
}
