// Stand-in for the navigation SDK's tunnel progress model (TunnelDynamicModel): the distance left
// in the tunnel, in metres.
package com.baidu.navisdk.pronavi.data.vm.tunnel;

public class TunnelDynamicModel {
    public final int remainDist;

    public TunnelDynamicModel(int remainDist) {
        this.remainDist = remainDist;
    }
}
