// Stand-in for the navigation SDK's virtual human view model (VirtualHumanViewModel): the height
// of the virtual human's layout.
package com.baidu.navisdk.pronavi.jmode.vm;

import androidx.lifecycle.MutableLiveData;

public class VirtualHumanViewModel {
    private final MutableLiveData<Integer> layoutHeight = new MutableLiveData<>();

    public void setLayoutHeight(int height) {
        layoutHeight.setValue(height);
    }

    public MutableLiveData<Integer> getLayoutHeight() {
        return layoutHeight;
    }
}
