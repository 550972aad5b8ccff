// Stand-in for the navigation SDK's road name view model (RoadNameViewModel): the current road's
// name, how it is shown (name type, simple mode) and whether it shows.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.logic.roadname.RoadNameLogic;

public class RoadNameViewModel {
    /** A switch the page observes. */
    public static class Flag extends MutableLiveData<Boolean> {
        Flag(boolean value) {
            super(value);
        }

        public boolean isTrue() {
            return Boolean.TRUE.equals(getValue());
        }
    }

    private final MutableLiveData<Integer> nameType = new MutableLiveData<>(0);
    private final Flag visible = new Flag(true);
    private final MutableLiveData<Boolean> simpleMode = new MutableLiveData<>(false);
    private final MutableLiveData<RoadNameLogic.RoadNameInfo> roadName = new MutableLiveData<>();

    public MutableLiveData<Integer> getNameType() {
        return nameType;
    }

    public Flag getVisible() {
        return visible;
    }

    public MutableLiveData<Boolean> getSimpleMode() {
        return simpleMode;
    }

    public MutableLiveData<RoadNameLogic.RoadNameInfo> getRoadNameData() {
        return roadName;
    }
}
