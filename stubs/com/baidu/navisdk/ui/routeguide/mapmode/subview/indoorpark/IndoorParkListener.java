// Stand-in for the navigation SDK's indoor-park view listener (IndoorParkListener).
package com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark;

public interface IndoorParkListener {
    void onClick();
}
