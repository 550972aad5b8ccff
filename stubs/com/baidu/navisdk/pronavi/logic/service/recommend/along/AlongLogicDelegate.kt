// Stand-in for the navigation SDK's guidance callback of the along-route recommendation service
// (AlongLogicDelegate): when guidance ends the recommendation is cleared.
package com.baidu.navisdk.pronavi.logic.service.recommend.along

import android.os.Message
import com.baidu.navisdk.pronavi.data.model.recommend.along.AlongRecommendModel
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

class AlongLogicDelegate(private val service: RGBaseLogicService<*>) : LogicBase() {
    override fun onExitGuide(msg: Message?) {
        super.onExitGuide(msg)
        service.getContext().getModel(AlongRecommendModel::class.java).clear()
    }
}
