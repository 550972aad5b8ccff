// Stand-in for the navigation SDK's voice mode API (VoiceModeApi): applies a voice mode to the
// guidance engine.
package com.baidu.navisdk.api.routeguide.voicemode

import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider

class VoiceModeApi {
    companion object {
        fun applyVoiceMode(api: RouteGuideApi, mode: Int) {
            BNRouteGuider.getInstance().setVoiceMode(mode)
        }
    }
}
