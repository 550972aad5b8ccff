// Stand-in for the navigation SDK's small-screen frame state (SmallScreenDefaultState).
package com.baidu.navisdk.pronavi.smallscreen.state;

import com.baidu.navisdk.pronavi.statemachine.DefaultState;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;

public class SmallScreenDefaultState extends DefaultState {
    public SmallScreenDefaultState(RGUiFrame<?> frame) {
        super(frame, "SmallScreenDefault");
    }
}
