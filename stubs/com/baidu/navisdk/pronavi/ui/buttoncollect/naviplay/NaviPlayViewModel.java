// Stand-in for the navigation SDK's navi-play view model (NaviPlayViewModel): the voice play mode
// buttons (tag: the play mode).
package com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonCollectData;

import java.util.ArrayList;

public class NaviPlayViewModel {
    private final MutableLiveData<ArrayList<ButtonCollectData>> naviPlayList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ButtonCollectData>> getNaviPlayList() {
        return naviPlayList;
    }
}
