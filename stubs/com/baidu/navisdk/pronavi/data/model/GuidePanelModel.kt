// Stand-in for the navigation SDK's guide-panel mode model (GuidePanelModel): the set of panel
// states (2 3D map, 3 indoor park, 4 tunnel, 100 arrived) and the panel mode they give, the
// highest state held (0 for the normal panel).
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class GuidePanelModel {
    private val states = sortedSetOf<Int>()
    val panelModel = MutableLiveData(0)

    /** True when the state was not held yet. */
    fun addPanelState(state: Int) = states.add(state)

    /** True when the state was held. */
    fun removePanelState(state: Int) = states.remove(state)

    fun getCurPanelModel() = if (states.isEmpty()) 0 else states.last()

    fun updatePanelModel(model: Int) {
        if (panelModel.value != model) panelModel.postValue(model)
    }
}
