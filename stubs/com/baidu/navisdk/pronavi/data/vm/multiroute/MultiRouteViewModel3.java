// Stand-in for the navigation SDK's multi-route view model (MultiRouteViewModel3): whether the
// alternative routes are shown.
package com.baidu.navisdk.pronavi.data.vm.multiroute;

import androidx.lifecycle.MutableLiveData;

public class MultiRouteViewModel3 {
    private final MutableLiveData<Boolean> multiRouteState = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getMultiRouteState() {
        return multiRouteState;
    }
}
