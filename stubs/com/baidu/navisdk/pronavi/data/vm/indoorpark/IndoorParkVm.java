// Stand-in for the navigation SDK's indoor-park view model (IndoorParkVm): the indoor-park view's
// state (1 stall ... 9 quit) and the stall, floors and choices behind it.
package com.baidu.navisdk.pronavi.data.vm.indoorpark;

import android.graphics.Point;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class IndoorParkVm {
    private final MutableLiveData<Integer> state = new MutableLiveData<>();
    private final MutableLiveData<String> tip = new MutableLiveData<>();
    private Point parkInfo;
    private Pair<Boolean, List<String>> floorState;
    private String currentFloor;
    private Object stallParam;
    private boolean quitNavi;
    private boolean tipShown;

    /** The indoor-park view's state as it changes. */
    public MutableLiveData<Integer> getLifecycleOwner() {
        return state;
    }

    public Point getParkInfo() {
        return parkInfo;
    }

    public Pair<Boolean, List<String>> getFloorState() {
        return floorState;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public Object getStallParam() {
        return stallParam;
    }

    /** The floor the user picked is shown (state 7). */
    public void selectFloor(String floorId) {
        currentFloor = floorId;
        state.setValue(7);
    }

    /** Whether guidance ends when the indoor-park view is left; quitting hides it (state 9). */
    public void setQuitNavi(boolean quit) {
        quitNavi = quit;
        if (quit) {
            state.setValue(9);
        }
    }

    public void setTipShown(boolean shown) {
        tipShown = shown;
    }

    public void showTip(String text) {
        tipShown = true;
        tip.setValue(text);
    }
}
