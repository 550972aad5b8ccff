// Part of the stand-in for the navigation SDK's follow guide view model (RGFollowGuideVM): the
// live flag under the name getIsShowFollowView, declared in Kotlin so that Kotlin callers still
// read isShowFollowView as the Boolean flag (a Java getter of that name would hide it).
package com.baidu.navisdk.pronavi.data.vm.routeguide

import androidx.lifecycle.MutableLiveData

abstract class RGFollowGuideVMBase {
    protected val followShowLive = MutableLiveData(false)

    fun getIsShowFollowView() = followShowLive
}
