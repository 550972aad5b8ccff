// Stand-in for the navigation SDK's route explanation view model (RouteExplainViewModel): whether
// the explain bar shows.
package com.baidu.navisdk.submodule.routeexplain.vm;

import androidx.lifecycle.MutableLiveData;

public class RouteExplainViewModel {
    private final MutableLiveData<Boolean> explainBarShow = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getExplainBarShow() {
        return explainBarShow;
    }
}
