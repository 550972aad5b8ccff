// Stand-in for the navigation SDK's indoor-park view (IndoorParkView): the park's stall and floors
// over the map.
package com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark;

import java.util.List;

public interface IndoorParkView {
    void showPark(int x, int y);

    void showStall(int x, int y);

    void hideStall(int x, int y);

    void showFloors(boolean show, List<String> floors);

    void showFloor(String floor);

    void setFloorClickListener(FloorSelector.FloorClickListener listener);

    void refreshView();

    void hide();

    void destroy();
}
