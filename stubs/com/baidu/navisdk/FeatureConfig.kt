// Stand-in for the navigation SDK's feature switches (FeatureConfig): no voice assistant here.
package com.baidu.navisdk

object FeatureConfig {
    @JvmStatic
    fun isVoiceAssistantEnabled() = false
}
