// Stand-in for the navigation SDK's map mode setting view model (MapModeStateViewModel): the
// guidance map mode the user set (1 car-up 3D, 2 north-up 2D).
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class MapModeStateViewModel {
    private final MutableLiveData<Integer> mapMode = new MutableLiveData<>(1);

    public MutableLiveData<Integer> getMapMode() {
        return mapMode;
    }
}
