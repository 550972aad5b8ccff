// Stand-in for the navigation SDK's small-screen frame state (SmallScreenRootState).
package com.baidu.navisdk.pronavi.smallscreen.state;

import com.baidu.navisdk.pronavi.statemachine.DefaultState;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;

public class SmallScreenRootState extends DefaultState {
    public SmallScreenRootState(RGUiFrame<?> frame) {
        super(frame, "SmallScreenRoot");
    }
}
