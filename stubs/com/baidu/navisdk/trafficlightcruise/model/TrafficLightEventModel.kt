// Stand-in for the navigation SDK's traffic-light cruise events (TrafficLightEventModel): the page returned to from another page.
package com.baidu.navisdk.trafficlightcruise.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

class TrafficLightEventModel {
    val backFromOtherPage = MutableLiveData<Bundle>()

    fun getData() = backFromOtherPage

    fun onBackFromOtherPage(bundle: Bundle) {
        backFromOtherPage.postValue(bundle)
    }
}
