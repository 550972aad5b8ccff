// Stand-in for the navigation SDK's indoor-park tip view model (IndoorParkViewModel): the tips of
// the indoor park (bluetooth off, stall reached, park space clicked, errors) and the user's answers.
package com.baidu.navisdk.pronavi.data.vm.indoorpark;

import androidx.lifecycle.MutableLiveData;

public class IndoorParkViewModel {
    private final MutableLiveData<Integer> bluetoothTip = new MutableLiveData<>();
    private final MutableLiveData<Integer> arriveStall = new MutableLiveData<>();
    private final MutableLiveData<Integer> parkSpaceClick = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private String arriveStallName;
    private boolean continuousPark;
    private Object clickedParkSpace;
    private Boolean tipResult;
    private Boolean parkSpaceSelected;
    private boolean moreSpacesRequested;

    /** 1: bluetooth on (tip hidden), else the tip to turn it on. */
    public MutableLiveData<Integer> getBluetoothTipState() {
        return bluetoothTip;
    }

    public MutableLiveData<Integer> getArriveStallState() {
        return arriveStall;
    }

    /** 4: a free space clicked, 5: taken, 6: not usable. */
    public MutableLiveData<Integer> getParkSpaceClickState() {
        return parkSpaceClick;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public String getArriveStallName() {
        return arriveStallName;
    }

    public boolean isContinuousPark() {
        return continuousPark;
    }

    public Object getClickedParkSpace() {
        return clickedParkSpace;
    }

    /** The tip ends; true when guidance ends with it. */
    public void finishTip(boolean quitNavi) {
        tipResult = quitNavi;
    }

    public void requestMoreParkSpaces(boolean auto) {
        moreSpacesRequested = true;
    }

    public void onParkSpaceSelected(boolean navigate) {
        parkSpaceSelected = navigate;
    }
}
