// Stand-in for the navigation SDK's green-wave model (AceSpeedModel): what the speed view shows.
package com.baidu.navisdk.speed.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.speed.data.AceStateData
import com.baidu.navisdk.speed.data.GreenLightSpeedData
import com.baidu.navisdk.speed.data.LightStatusData

class AceSpeedModel {
    val speedData = MutableLiveData<GreenLightSpeedData>()
    val lightData = MutableLiveData<LightStatusData>()
    val stateData = MutableLiveData<AceStateData>()
}
