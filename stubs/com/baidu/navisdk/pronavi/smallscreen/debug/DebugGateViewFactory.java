// Stand-in for the navigation SDK's debug gate (DebugGateViewFactory): release builds show no
// debug entry, so nothing is attached.
package com.baidu.navisdk.pronavi.smallscreen.debug;

import android.content.Context;
import android.view.ViewGroup;

public class DebugGateViewFactory {
    public static void attach(Context context, ViewGroup parent, int type) {
    }
}
