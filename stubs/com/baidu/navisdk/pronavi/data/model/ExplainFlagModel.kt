// Stand-in for the navigation SDK's route explanation flags (ExplainFlagModel): whether the route
// explanation bubbles show on the map.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class ExplainFlagModel {
    private val showExplainBubbles = MutableLiveData<Boolean>()

    fun getShowExplainBubbles() = showExplainBubbles
}
