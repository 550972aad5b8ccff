// Stand-in for the navigation SDK's map layer control (ControllerCenter): no map engine draws
// layers here; it keeps which layers are shown and whether layers are enabled.
package com.baidu.navisdk.ui.routeguide.mapmode;

import java.util.HashSet;
import java.util.Set;

public class ControllerCenter {
    private static final ControllerCenter INSTANCE = new ControllerCenter();
    private final Set<Integer> shownLayers = new HashSet<>();
    private boolean layerEnabled = true;

    public static ControllerCenter getInstance() {
        return INSTANCE;
    }

    public void updateLayer(int layer, boolean show, int source) {
        layerEnabled = true;
        if (show) {
            shownLayers.add(layer);
        } else {
            shownLayers.remove(layer);
        }
    }

    public void setLayerEnabled(boolean enabled) {
        layerEnabled = enabled;
    }

    public boolean isLayerShown(int layer) {
        return layerEnabled && shownLayers.contains(layer);
    }
}
