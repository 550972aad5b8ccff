// Stand-in for the navigation SDK's tunnel panel base (TunnelListener): the tunnel panel view that
// takes the guide and tunnel models.
package com.baidu.navisdk.pronavi.ui.guidepanel.tunnel.base;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel;
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelDynamicModel;
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelShowModel;

public abstract class TunnelListener extends FrameLayout {
    public TunnelListener(Context context) {
        super(context);
    }

    public abstract void onRouteModel(ClassicGuideModel model);

    public abstract void onTunnelShowModel(TunnelShowModel model, int orientation);

    public abstract void onTunnelDynamicModel(TunnelDynamicModel model);

    /** Clears what the panel shows. */
    public abstract void reset();

    public void release() {
        reset();
        removeAllViews();
    }
}
