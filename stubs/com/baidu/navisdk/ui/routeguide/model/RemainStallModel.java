// Stand-in for the navigation SDK's remaining-stall model (RemainStallModel): the free parking
// stalls at the destination.
package com.baidu.navisdk.ui.routeguide.model;

import java.util.ArrayList;
import java.util.List;

public class RemainStallModel {
    private final boolean stallNavi;
    private final List<String> stalls;

    public RemainStallModel(boolean stallNavi, List<String> stalls) {
        this.stallNavi = stallNavi;
        this.stalls = stalls == null ? new ArrayList<>() : stalls;
    }

    public boolean supportsStallNavi() {
        return stallNavi;
    }

    public List<String> stallList() {
        return stalls;
    }

    public int remainCount() {
        return stalls.size();
    }
}
