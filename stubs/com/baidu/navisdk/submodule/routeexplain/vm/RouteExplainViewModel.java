// Stand-in for the navigation SDK's route explanation view model (RouteExplainViewModel): whether
// the explain bar shows, and the explanation to show in it.
package com.baidu.navisdk.submodule.routeexplain.vm;

import androidx.lifecycle.MutableLiveData;

public class RouteExplainViewModel {
    private final MutableLiveData<Boolean> explainBarShow = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getExplainBarShow() {
        return explainBarShow;
    }

    private final MutableLiveData<Boolean> showExplain = new MutableLiveData<>(false);

    /** True when the explanation is to be shown again. */
    public MutableLiveData<Boolean> getShowExplain() {
        return showExplain;
    }

    /** The explanation the logic page's explain service gave; null while no logic page runs. */
    public MutableLiveData<com.baidu.navisdk.api.routeguide.roadexplain.data.RoadExplainData> getExplainData() {
        com.baidu.navisdk.pronavi.logic.base.LogicContext logic = com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().getLogicContext();
        return logic == null ? null : logic.getModel(com.baidu.navisdk.submodule.routeexplain.model.RouteExplainModel.class).getExplainData();
    }

    /** Shows the explain bar for the explanation. */
    public void showRouteExplain(com.baidu.navisdk.api.routeguide.roadexplain.data.RoadExplainData data) {
        explainBarShow.setValue(true);
    }
}
