// Stand-in for the navigation SDK's route status view model (RouteStatusViewModel): whether the
// bottom status view is hidden.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class RouteStatusViewModel {
    private final MutableLiveData<Boolean> statusViewHidden = new MutableLiveData<>(true);

    public void setStatusViewHidden(boolean hidden) {
        statusViewHidden.setValue(hidden);
    }
}
