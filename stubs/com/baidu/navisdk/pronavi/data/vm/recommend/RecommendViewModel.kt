// Stand-in for the navigation SDK's recommendation view model (pronavi.data.vm.recommend.RecommendViewModel):
// the screen rect (px) that a recommendation panel covers.
package com.baidu.navisdk.pronavi.data.vm.recommend

import android.graphics.Rect
import androidx.lifecycle.MutableLiveData

class RecommendViewModel {
    val panelRect = MutableLiveData<Rect>()

    fun updatePanelRect(left: Int, top: Int, right: Int, bottom: Int) {
        panelRect.value = Rect(left, top, right, bottom)
    }
}
