// Stand-in for the navigation SDK's normal guide panel view of the simple mode (NormalView): the
// simple-mode panel's turn icon, distance and road.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class NormalView extends SimpleModelView {
    public NormalView(Context context, ViewGroup container, LifecycleOwner owner) {
        super(context, container, owner);
    }
}
