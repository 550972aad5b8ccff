// Stand-in for the navigation SDK's destination recommendation listeners
// (DestRecommendDataListener, DestRecommendStateListener).
package com.baidu.navisdk.api.recommendservice.alonghotel

import com.baidu.navisdk.api.recommendservice.alonghotel.data.DestRecommendResult

interface DestRecommendDataListener {
    fun onResult(result: DestRecommendResult)
}

interface DestRecommendStateListener {
    fun onStateChanged(state: Int)

    fun onGuideStateChanged(guideState: Int)
}
