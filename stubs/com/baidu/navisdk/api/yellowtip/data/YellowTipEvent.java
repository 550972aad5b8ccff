// Stand-in for the navigation SDK's yellow tip event (YellowTipEvent): the tip the engine sends.
package com.baidu.navisdk.api.yellowtip.data;

public class YellowTipEvent {
    public final YellowTipItem tip;

    public YellowTipEvent(YellowTipItem tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        return tip == null ? "null" : tip.title;
    }
}
