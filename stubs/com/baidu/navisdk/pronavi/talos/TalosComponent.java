// Stand-in for the navigation SDK's Talos component type (pronavi.talos.TalosComponent): a
// route-guide component that hosts a Talos page and sends it events.
package com.baidu.navisdk.pronavi.talos;

import java.util.Map;

public interface TalosComponent {
    default void sendEvent(int state, String eventName, Map<String, Object> params) {
        sendTalosEvent(state, eventName, params);
    }

    default void sendTalosEvent(int state, String eventName, Map<String, Object> params) {
    }
}
