// Stand-in for the Talos page engine's container view type (com.baidu.talos.view.Container).
package com.baidu.talos.view;

public interface Container {
    /** Hears the container's loading states; every state is optional. */
    interface StateListener {
    }
}
