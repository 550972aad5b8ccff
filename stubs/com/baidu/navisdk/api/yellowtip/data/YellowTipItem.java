// Stand-in for the navigation SDK's yellow tip (YellowTipItem): a route notice (4 the local traffic
// limit, 25 a panel tip) with its title, spoken text and whether it shows as a panel.
package com.baidu.navisdk.api.yellowtip.data;

public class YellowTipItem {
    public final int type;
    public final String title;
    public final String tipsBroadcast;
    public final boolean isShowPanel;

    public YellowTipItem(int type, String title, String tipsBroadcast, boolean isShowPanel) {
        this.type = type;
        this.title = title;
        this.tipsBroadcast = tipsBroadcast;
        this.isShowPanel = isShowPanel;
    }
}
