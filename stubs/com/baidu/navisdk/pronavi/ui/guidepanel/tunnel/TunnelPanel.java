// Stand-in for the navigation SDK's tunnel guide panel (TunnelPanel): one text line with the next
// manoeuvre, the tunnel's name and the distance left in it.
package com.baidu.navisdk.pronavi.ui.guidepanel.tunnel;

import android.widget.TextView;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel;
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelDynamicModel;
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelShowModel;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.guidepanel.tunnel.base.TunnelListener;

public class TunnelPanel extends TunnelListener {
    private final TextView text;
    private String guide = "";
    private String tunnel = "";
    private String remain = "";

    public TunnelPanel(UiContext context) {
        super(context.getActivity());
        text = new TextView(context.getActivity());
        addView(text);
    }

    private void show() {
        text.setText((guide + " " + tunnel + " " + remain).trim());
    }

    @Override
    public void onRouteModel(ClassicGuideModel model) {
        guide = model == null ? "" : model.toString();
        show();
    }

    @Override
    public void onTunnelShowModel(TunnelShowModel model, int orientation) {
        tunnel = model == null || !model.show ? "" : model.name;
        show();
    }

    @Override
    public void onTunnelDynamicModel(TunnelDynamicModel model) {
        remain = model == null ? "" : model.remainDist + "米";
        show();
    }

    @Override
    public void reset() {
        guide = tunnel = remain = "";
        show();
    }
}
