// Stand-in for the navigation SDK's tunnel panel model (TunnelShowModel): whether the tunnel panel
// shows and the tunnel's name.
package com.baidu.navisdk.pronavi.data.vm.tunnel;

public class TunnelShowModel {
    public final boolean show;
    public final String name;

    public TunnelShowModel(boolean show, String name) {
        this.show = show;
        this.name = name;
    }
}
