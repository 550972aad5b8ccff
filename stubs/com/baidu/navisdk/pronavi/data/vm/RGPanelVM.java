// Stand-in for the navigation SDK's panel view model (RGPanelVM): whether the explain bar extends
// under the guide panel.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class RGPanelVM {
    private final MutableLiveData<Boolean> needExtendExplainBar = new MutableLiveData<>(false);

    public void setNeedExtendExplainBar(boolean need) {
        needExtendExplainBar.setValue(need);
    }
}
