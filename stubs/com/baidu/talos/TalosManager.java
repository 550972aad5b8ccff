// Stand-in for the Talos page engine's entry (com.baidu.talos.TalosManager): makes the container
// views that Talos pages draw in.
package com.baidu.talos;

import android.content.Context;
import android.os.Bundle;

import com.baidu.talos.playground.container.BMTalosRootContainer;
import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

public class TalosManager {
    private static final ContainerViewManager MANAGER = new ContainerViewManager();

    public static ContainerViewManager getTalosContainerViewManager() {
        return MANAGER;
    }

    public static class ContainerViewManager {
        public Container createTalosContainer(Context context, TalosContainerViewInitParams params, Bundle data) {
            return context == null ? null : new BMTalosRootContainer(context, params, data);
        }
    }
}
