// Stand-in for the navigation SDK's in-car tunnel panel view (ICarTunnelView): the tunnel guide
// panel on an in-car screen.
package com.baidu.navisdk.pronavi.icar.ui.guidepanel.view;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.guidepanel.tunnel.TunnelPanel;

public class ICarTunnelView extends TunnelPanel {
    public ICarTunnelView(UiContext context) {
        super(context);
    }
}
