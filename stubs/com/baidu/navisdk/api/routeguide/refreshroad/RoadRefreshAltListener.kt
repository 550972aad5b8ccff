// Stand-in for the navigation SDK's alternative road-refresh listener (RoadRefreshAltListener):
// the engine's route recommendation messages while a route-guide page handles them.
package com.baidu.navisdk.api.routeguide.refreshroad

import android.os.Message

interface RoadRefreshAltListener {
    fun onAltRecommendMessage(msg: Message)
}
