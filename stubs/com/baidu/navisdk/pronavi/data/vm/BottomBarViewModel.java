// Stand-in for the navigation SDK's bottom bar view model (BottomBarViewModel): whether the
// setting page shows above the bottom bar.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps bottom-bar and settings-page flags as LiveData; its setters use setValue, so they must run
 * on the main thread, and hideSettingPage ignores withAnim. getBottomBarVisibleModel and
 * getBottomBarShowing return the same LiveData.
 */
public class BottomBarViewModel {
    private final MutableLiveData<Boolean> settingPageShowing = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getSettingPageShowing() {
        return settingPageShowing;
    }

    private final MutableLiveData<Boolean> settingsShow = new MutableLiveData<>();
    private final MutableLiveData<Boolean> settingsEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bottomBarVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSettingsShowModel() {
        return settingsShow;
    }

    public MutableLiveData<Boolean> getSettingsEnabledModel() {
        return settingsEnabled;
    }

    private final MutableLiveData<Integer> topBarState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> statusViewShown = new MutableLiveData<>(false);

    public MutableLiveData<Integer> getTopBarStateModel() {
        return topBarState;
    }

    public void setStatusViewShown(boolean shown) {
        statusViewShown.setValue(shown);
    }

    public MutableLiveData<Boolean> getBottomBarVisibleModel() {
        return bottomBarVisible;
    }

    public MutableLiveData<Boolean> getBottomBarShowing() {
        return bottomBarVisible;
    }

    /** The exit button asks to fold the bottom bar's open detail. */
    private final MutableLiveData<Boolean> collapseRequested = new MutableLiveData<>();

    public void setCollapseRequested(boolean requested) {
        collapseRequested.setValue(requested);
    }

    public void setSettingPageShowing(boolean showing) {
        settingPageShowing.setValue(showing);
    }

    public void hideSettingPage(boolean withAnim) {
        setSettingPageShowing(false);
    }
}
