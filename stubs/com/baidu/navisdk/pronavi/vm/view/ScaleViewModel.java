// Stand-in for the navigation SDK's scale bar view model (pronavi.vm.view.ScaleViewModel): the
// scale bar's view mode, nearby-search mode and refresh count.
package com.baidu.navisdk.pronavi.vm.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ScaleViewModel extends ViewModel {
    public final MutableLiveData<Integer> viewMode = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> nearbySearchMode = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> refreshes = new MutableLiveData<>(0);

    public void refresh() {
        refreshes.setValue(refreshes.getValue() + 1);
    }

    public void setViewMode(int mode) {
        viewMode.setValue(mode);
    }

    public void setNearbySearchMode(int mode) {
        nearbySearchMode.setValue(mode);
    }
}
