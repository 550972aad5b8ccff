// Stand-in for the navigation SDK's route-info view model (RouteInfoViewModel): the route's total
// length (summary) and the distance driven so far (progress), in metres.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class RouteInfoViewModel {
    class Progress(private val current: Double) {
        fun current() = current
    }

    class Summary {
        private var total = 0.0
        fun total() = total
        fun setTotal(t: Double) { total = t }
    }

    private val progress = MutableLiveData<Progress>()
    private val summary = Summary()

    fun progress() = progress
    fun summary() = summary
}
