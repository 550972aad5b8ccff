// Stand-in for the navigation SDK's voice assistant model of the route-guide page (AsrViewModel):
// its UI state, the last recognition result and the recommended phrases.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.framework.lifecycle.NavLiveData
import com.baidu.navisdk.model.asr.AsrResult
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrUiState

class AsrViewModel {
    val stateLive = NavLiveData<AsrUiState>()
    val resultLive = MutableLiveData<AsrResult?>()
    val recommendLive = MediatorLiveData<List<String>>()
}
