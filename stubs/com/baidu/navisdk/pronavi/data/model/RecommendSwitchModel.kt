// Stand-in for the navigation SDK's recommendation switches (RecommendSwitchModel): the user's
// accident, along-route and destination recommendation switches, from the settings.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.comapi.setting.BNCommSettingManager

class RecommendSwitchModel {
    val switchState = MutableLiveData(BNCommSettingManager.getInstance().rgAccidentRecommendSwitch)
    private val alongSwitch = MutableLiveData(BNCommSettingManager.getInstance().rgAlongRecommendSwitch)
    private val destSwitch = MutableLiveData(BNCommSettingManager.getInstance().rgDestRecommendSwitch)

    fun alongSwitchData() = alongSwitch

    fun alongRecommendSwitch() = alongSwitch

    private val chargingSwitch = MutableLiveData(BNCommSettingManager.getInstance().rgChargingRecommendSwitch)

    /** The charging station recommendation switch. */
    fun getSwitchLiveData() = chargingSwitch

    fun destSwitchData() = destSwitch
}
