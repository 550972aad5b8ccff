// Stand-in for the navigation SDK's lane-line listener (LaneLineListener): the engine's lane info.
package com.baidu.navisdk.api.routeguide.laneline.interfaces

import com.baidu.navisdk.api.common.data.laneline.LaneLineData

interface LaneLineListener {
    fun onLaneLineChange(data: LaneLineData?)
}
