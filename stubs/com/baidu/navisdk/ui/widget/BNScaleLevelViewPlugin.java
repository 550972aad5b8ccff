// Stand-in for the navigation SDK's map scale observer (BNScaleLevelViewPlugin): views register a
// callback for the map's scale display state; the map side sets the state.
package com.baidu.navisdk.ui.widget;

import java.util.ArrayList;
import java.util.List;

public class BNScaleLevelViewPlugin {
    public interface Callback {
        void onScaleStateChanged(int scaleState);
    }

    private static final List<Callback> callbacks = new ArrayList<>();
    private static int scaleState;

    public BNScaleLevelViewPlugin(Callback callback) {
        callbacks.add(callback);
    }

    public static int getScaleState() {
        return scaleState;
    }

    public static void setScaleState(int state) {
        scaleState = state;
        for (Callback c : new ArrayList<>(callbacks)) {
            c.onScaleStateChanged(state);
        }
    }
}
