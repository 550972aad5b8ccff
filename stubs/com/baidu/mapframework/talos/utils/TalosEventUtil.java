// Stand-in for the map framework's Talos event helper (mapframework.talos.utils.TalosEventUtil):
// sends a native event to a Talos page. No page engine runs here, so the event goes nowhere.
package com.baidu.mapframework.talos.utils;

import com.baidu.talos.view.Container;

import java.util.Map;

public class TalosEventUtil {
    public static void sendEvent(Container container, String eventName, Map<String, ?> params) {
    }
}
