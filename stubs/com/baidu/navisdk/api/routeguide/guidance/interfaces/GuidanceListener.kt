// Stand-in for the navigation SDK's guidance listener (api.routeguide.guidance.interfaces): the
// engine's guidance updates; type 2 means the update is withdrawn.
package com.baidu.navisdk.api.routeguide.guidance.interfaces

import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData
import com.baidu.navisdk.api.routeguide.guidance.data.GuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.HighwayGuideInfo
import com.baidu.navisdk.api.routeguide.guidance.data.TrafficGuideInfo

interface GuidanceListener {
    fun onGuideInfoUpdate(type: Int, info: GuideInfo?)

    fun onFollowInfoUpdate(type: Int, info: FollowGuideData?)

    fun onHighwayInfoUpdate(type: Int, info: HighwayGuideInfo?)

    fun onTrafficInfoUpdate(type: Int, info: TrafficGuideInfo?)
}
