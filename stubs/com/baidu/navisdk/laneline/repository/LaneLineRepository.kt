// Stand-in for the navigation SDK's lane-line store (LaneLineRepository): the lane infos received,
// published to the model.
package com.baidu.navisdk.laneline.repository

import com.baidu.navisdk.api.common.data.laneline.LaneLineData
import com.baidu.navisdk.laneline.model.LaneLineModel

class LaneLineRepository(private val model: LaneLineModel) {
    private val items = ArrayList<LaneLineData>()

    fun getCount() = items.size

    fun clear() {
        items.clear()
    }
}
