// Stand-in for the navigation SDK's enlarged road map view model (EnlargeMapVm): whether the
// enlarged junction map shows (state 0: hidden).
package com.baidu.navisdk.pronavi.data.vm;

public class EnlargeMapVm {
    private int state;

    public boolean isEnlargeMapShowing() {
        return state != 0;
    }

    public void setEnlargeMapState(int state) {
        this.state = state;
    }
}
