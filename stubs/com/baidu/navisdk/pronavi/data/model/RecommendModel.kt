// Stand-in for the navigation SDK's route recommendation model (RecommendModel): keeps the last
// recommendation message of the engine for the page.
package com.baidu.navisdk.pronavi.data.model

import android.os.Message
import androidx.lifecycle.MutableLiveData

class RecommendModel {
    val recommendMessage = MutableLiveData<Message>()

    fun handleRecommendMessage(msg: Message, source: Int) {
        recommendMessage.postValue(Message.obtain(msg))
    }

    fun handleAltRecommendMessage(msg: Message, source: Int) {
        recommendMessage.postValue(Message.obtain(msg))
    }
}
