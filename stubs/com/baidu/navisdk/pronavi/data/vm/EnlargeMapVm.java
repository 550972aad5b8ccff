// Stand-in for the navigation SDK's enlarged road map view model (EnlargeMapVm): whether the
// enlarged junction map shows (state 0: hidden).
package com.baidu.navisdk.pronavi.data.vm;

public class EnlargeMapVm {
    private int state;
    private int enlargeType;
    private final androidx.lifecycle.MutableLiveData<com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeShowData> enlargeShowData = new androidx.lifecycle.MutableLiveData<>();
    private final androidx.lifecycle.MutableLiveData<Boolean> showEnlargeMapMessage = new androidx.lifecycle.MutableLiveData<>();

    /** The engine's latest enlarged-map message. */
    public androidx.lifecycle.MutableLiveData<com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeShowData> getEnlargeShowDataLiveData() {
        return enlargeShowData;
    }

    public com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeShowData getEnlargeShowData() {
        return enlargeShowData.getValue();
    }

    /** Whether the enlarged map is to be shown again. */
    public androidx.lifecycle.MutableLiveData<Boolean> getShowEnlargeMapMessage() {
        return showEnlargeMapMessage;
    }

    /** The follow-up guide shows inside the enlarged map while that shows. */
    public boolean isFollowViewShow() {
        return isEnlargeMapShowing();
    }

    public void setEnlargeType(int type) {
        enlargeType = type;
    }

    /** The statistics type of an enlarge type: the stand-in engine's types are used as they are. */
    public int getEnlargeTypeOf(int type) {
        return type;
    }

    /** Drops the shown map's data and flags. */
    public void reset() {
        state = 0;
        enlargeType = 0;
        enlargeShowData.setValue(null);
        showEnlargeMapMessage.setValue(false);
    }

    public boolean isEnlargeMapShowing() {
        return state != 0;
    }

    public void setEnlargeMapState(int state) {
        this.state = state;
    }
}
