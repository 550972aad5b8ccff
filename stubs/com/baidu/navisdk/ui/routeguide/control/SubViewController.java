// Stand-in for the navigation SDK's sub view controller (SubViewController): which sub views of
// the guidance page are shown, by type.
package com.baidu.navisdk.ui.routeguide.control;

import java.util.HashMap;
import java.util.Map;

public class SubViewController {
    private static final SubViewController INSTANCE = new SubViewController();
    private final Map<Integer, Boolean> states = new HashMap<>();

    public static SubViewController getInstance() {
        return INSTANCE;
    }

    public void updateSubViewState(int type, boolean show) {
        states.put(type, show);
    }
}
