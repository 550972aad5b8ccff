// Stand-in for the navigation SDK's map mode view model (MapModeViewModel): the guidance map's
// type (2D, 3D or split).
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.model.MapTypeModel;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum;

public class MapModeViewModel {
    private MapTypeEnum mapType = MapTypeEnum.D2;

    public MapTypeEnum getMapType() {
        return mapType;
    }

    public void switchMapMode(MapTypeEnum type) {
        mapType = type;
        multiMapState.setValue(new MapTypeModel.MapTypeState(type, multiMapState.getValue() == null ? null : multiMapState.getValue().getMapType()));
    }

    private final MutableLiveData<MapTypeModel.MapTypeState> multiMapState = new MutableLiveData<>();

    /** The map types as they change, with the type before. */
    public MutableLiveData<MapTypeModel.MapTypeState> getMultiMapState() {
        return multiMapState;
    }

    /** Whether a second (split) map shows. */
    public boolean isMultiMapEnabled() {
        return mapType == MapTypeEnum.SPLIT;
    }
}
