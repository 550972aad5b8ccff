// Stand-in for the navigation SDK's enter-tips view model (pronavi.data.vm.RGEnterTipsVM): whether
// the BeiDou opening banner has started and whether it is visible.
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MutableLiveData

class RGEnterTipsVM {
    var isBeiDouGuideShowing = false

    val beiDouGuideVisible = MutableLiveData(false)
}
