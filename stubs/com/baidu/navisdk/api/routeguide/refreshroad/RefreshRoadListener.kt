// Stand-in for the navigation SDK's route refresh listener (RefreshRoadListener): the engine
// checked for another route.
package com.baidu.navisdk.api.routeguide.refreshroad

import android.os.Message

interface RefreshRoadListener {
    fun onCheckOtherRoute(msg: Message)
}
