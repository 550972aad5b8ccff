// Stand-in for the navigation SDK's orientation view model (OrientationViewModel): the page's
// screen orientation.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class OrientationViewModel {
    private final MutableLiveData<Integer> orientation = new MutableLiveData<>();

    public MutableLiveData<Integer> getOrientationModel() {
        return orientation;
    }
}
