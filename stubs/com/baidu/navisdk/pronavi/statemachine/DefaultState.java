// Stand-in for the navigation SDK's route-guide frame state (pronavi.statemachine.DefaultState):
// a named state of a frame's state machine.
package com.baidu.navisdk.pronavi.statemachine;

import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;

public class DefaultState {
    private final RGUiFrame<?> frame;
    private final String name;

    public DefaultState(RGUiFrame<?> frame) {
        this(frame, "RGDefaultState");
    }

    public DefaultState(RGUiFrame<?> frame, String name) {
        this.frame = frame;
        this.name = name;
    }

    public RGUiFrame<?> getFrame() {
        return frame;
    }

    public String getName() {
        return name;
    }
}
