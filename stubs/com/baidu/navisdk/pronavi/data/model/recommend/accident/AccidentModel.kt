// Stand-in for the navigation SDK's accident recommendation model (AccidentModel): the accident
// events shown, the enlarged-map data and window, the chat, and the car's progress along the
// route that moves them.
package com.baidu.navisdk.pronavi.data.model.recommend.accident

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.recommendservice.accident.data.AccidentBean
import com.baidu.navisdk.api.recommendservice.accident.data.AccidentEvent
import com.baidu.navisdk.api.recommendservice.accident.data.ChatData
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.EnlargeMapModel

class AccidentModel {
    val accidentEventsState = MutableLiveData<List<AccidentEvent>?>()
    val chatDataState = MutableLiveData<ChatData?>()
    val locationTrigger = MutableLiveData<Boolean>()
    val addDist = MutableLiveData<Int>()
    private val enlargeData = MutableLiveData<AccidentBean?>()
    private val enlargeMap = MutableLiveData<EnlargeMapModel?>()
    private val closed = MutableLiveData<Boolean>()

    fun enlargeDataState() = enlargeData
    fun enlargeMapState() = enlargeMap
    fun closedState() = closed

    fun showAccidentEvents(events: List<AccidentEvent>, addDist: Int) {
        this.addDist.value = addDist
        accidentEventsState.value = events
        enlargeData.value = events.firstOrNull { it.bean?.strongPanel() != null }?.bean
    }

    /** The car moved on: the distance driven is read again. */
    fun addDistChanged() {
        addDist.value = com.baidu.navisdk.comapi.routeguide.BNRouteGuider.getInstance().getAddDist()
    }

    fun clearRecommend() {
        accidentEventsState.value = null
        enlargeData.value = null
    }
}
