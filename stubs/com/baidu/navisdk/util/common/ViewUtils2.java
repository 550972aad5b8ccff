// Stand-in for the navigation SDK's view helpers (util.common.ViewUtils2): takes a view out of its
// parent.
package com.baidu.navisdk.util.common;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
    /** A message's what, arg1 and arg2, for logs. */
    public static String describe(android.os.Message msg) {
        return msg == null ? "null" : "what=" + msg.what + ", arg1=" + msg.arg1 + ", arg2=" + msg.arg2;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void release(View view) {
        removeFromParent(view);
    }
}
