// Stand-in for the navigation SDK's small-screen frame state (SmallScreenGuideState).
package com.baidu.navisdk.pronavi.smallscreen.state;

import com.baidu.navisdk.pronavi.statemachine.DefaultState;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;

public class SmallScreenGuideState extends DefaultState {
    public SmallScreenGuideState(RGUiFrame<?> frame) {
        super(frame, "SimpleGuide");
    }
}
