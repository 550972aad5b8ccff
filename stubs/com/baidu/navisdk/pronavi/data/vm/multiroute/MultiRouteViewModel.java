// Stand-in for the navigation SDK's alternative routes view model (MultiRouteViewModel): whether
// the full view or a search shows, the result text and whether the routes are ready.
package com.baidu.navisdk.pronavi.data.vm.multiroute;

import androidx.lifecycle.MutableLiveData;

public class MultiRouteViewModel {
    private final MutableLiveData<Boolean> fullState = new MutableLiveData<>();
    private final MutableLiveData<Integer> searchState = new MutableLiveData<>();
    private final MutableLiveData<String> resultContent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> readyState = new MutableLiveData<>();

    public MutableLiveData<Boolean> fullState() {
        return fullState;
    }

    public MutableLiveData<Integer> searchState() {
        return searchState;
    }

    public MutableLiveData<String> resultContent() {
        return resultContent;
    }

    public MutableLiveData<Boolean> readyState() {
        return readyState;
    }

    private final MutableLiveData<Integer> routeNum = new MutableLiveData<>();
    private final MutableLiveData<Boolean> statusFlag = new MutableLiveData<>();

    /** How many alternative routes there are. */
    public MutableLiveData<Integer> routeNum() {
        return routeNum;
    }

    public MutableLiveData<Boolean> statusFlag() {
        return statusFlag;
    }

    /** The full-view button's title: the result text while there is one. */
    public String fullViewTitle() {
        return resultContent.getValue();
    }
}
