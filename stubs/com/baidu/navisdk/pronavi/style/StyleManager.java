// Stand-in for the navigation SDK's style manager (StyleManager): keeps the style appliers per
// widget key and applies the current mode (the stand-in page is always in day mode) on register.
package com.baidu.navisdk.pronavi.style;

import com.baidu.navisdk.pronavi.style.i.StyleApplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleManager {
    private static final Map<String, List<StyleApplier>> APPLIERS = new HashMap<>();

    public static String getModeKey() {
        return "day";
    }

    public static void register(String widgetKey, StyleApplier applier) {
        if (applier == null) return;
        List<StyleApplier> list = APPLIERS.computeIfAbsent(widgetKey, k -> new ArrayList<>());
        if (!list.contains(applier)) list.add(applier);
        applier.applyStyle(widgetKey);
    }

    public static void unregister(String widgetKey, StyleApplier applier) {
        List<StyleApplier> list = APPLIERS.get(widgetKey);
        if (list != null) list.remove(applier);
    }
}
