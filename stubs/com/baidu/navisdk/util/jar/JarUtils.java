// Stand-in for the navigation SDK's resource-jar helper (JarUtils): inflates the SDK's layouts,
// which here are merged into the app's resources.
package com.baidu.navisdk.util.jar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class JarUtils {
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }
}
