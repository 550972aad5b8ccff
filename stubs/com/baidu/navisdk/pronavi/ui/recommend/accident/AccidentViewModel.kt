// Stand-in for the navigation SDK's accident view model of the route-guide page
// (AccidentViewModel): the accident enlarged-map message to show.
package com.baidu.navisdk.pronavi.ui.recommend.accident

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.AccidentData

class AccidentViewModel {
    val accidentData = MutableLiveData<AccidentData?>()
}
