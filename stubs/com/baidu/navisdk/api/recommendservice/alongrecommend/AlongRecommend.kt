// Stand-in for the navigation SDK's along-route recommendation listeners
// (AlongRecommendDataListener, AlongRecommendStateListener).
package com.baidu.navisdk.api.recommendservice.alongrecommend

import com.baidu.navisdk.api.recommendservice.alongrecommend.data.AlongRecommendData

interface AlongRecommendDataListener {
    fun onResult(result: AlongRecommendData, talosresult: String)
}

interface AlongRecommendStateListener {
    fun onStateChanged(state: Int)

    fun onGuideStateChanged(guideState: Int)
}
