// Stand-in for the navigation SDK's road-refresh listener (RoadRefreshListener): the engine's
// route recommendation messages.
package com.baidu.navisdk.api.routeguide.refreshroad

import android.os.Message

interface RoadRefreshListener {
    fun onRecommendMessage(msg: Message)
}
