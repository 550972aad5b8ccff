// Stand-in for the navigation SDK's parking recommendation view model (ParkRecViewModel): the
// destination's free stalls and whether their card shows.
package com.baidu.navisdk.pronavi.ui.parkrec;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.ui.routeguide.model.RemainStallModel;

public class ParkRecViewModel {
    private final MutableLiveData<RemainStallModel> remainStall = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cardVisible = new MutableLiveData<>();

    public MutableLiveData<RemainStallModel> remainStallLiveData() {
        return remainStall;
    }

    public MutableLiveData<Boolean> cardVisibleLiveData() {
        return cardVisible;
    }
}
