// Stand-in for the navigation SDK's route calculation result (RouteResult): its code (0: ok), the
// engine's message (arg1 11: offline-to-online route built, 12: failed with type arg2) and the
// recommendation.
package com.baidu.navisdk.pronavi.data.model

import android.os.Message
import com.baidu.navisdk.pronavi.data.RouteRecommendData

class RouteResult(private val code: Int, private val message: Message?, private val recommendData: RouteRecommendData?) {
    fun getCode() = code
    fun getMessage() = message
    fun getRecommendData() = recommendData
}
