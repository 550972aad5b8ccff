// Stand-in for the navigation SDK's quit-state view model (QuitStateViewModel): the bottom status
// view's visibility and shown state, the route switch request and the temporary hide.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class QuitStateViewModel {
    private final MutableLiveData<Integer> statusViewVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> routeSwitch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tempHide = new MutableLiveData<>();
    private final MutableLiveData<Boolean> statusViewShow = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatusViewVisibleModel() {
        return statusViewVisible;
    }

    public MutableLiveData<Boolean> getRouteSwitchModel() {
        return routeSwitch;
    }

    public MutableLiveData<Boolean> getTempHideModel() {
        return tempHide;
    }

    public MutableLiveData<Boolean> getStatusViewShowModel() {
        return statusViewShow;
    }

    /** Whether the quit dialog shows. */
    private final MutableLiveData<Boolean> quitDialogShowing = new MutableLiveData<>(false);

    public void setQuitDialogShowing(boolean showing) {
        quitDialogShowing.setValue(showing);
    }

    /** The page's quit state (8: the enlarged road map shows). */
    private final MutableLiveData<Integer> state = new MutableLiveData<>();

    public void setState(int state) {
        this.state.setValue(state);
    }
}
