// Stand-in for the navigation SDK's map-switch model (MultiMapSwitchModel): the map type buttons
// (type: the MapTypeEnum name) and the selected map type.
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonCollectData;

import java.util.ArrayList;

public class MultiMapSwitchModel {
    private final MutableLiveData<ArrayList<ButtonCollectData>> itemList = new MutableLiveData<>();
    private final MutableLiveData<MapTypeEnum> selected = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ButtonCollectData>> getItemList() {
        return itemList;
    }

    public void selectMapType(MapTypeEnum type) {
        selected.setValue(type);
    }
}
