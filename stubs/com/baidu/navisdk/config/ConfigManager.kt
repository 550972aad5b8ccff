// Stand-in for the navigation SDK's local configuration (ConfigManager): no digital human is
// installed here.
package com.baidu.navisdk.config

class ConfigManager private constructor() {
    val isDigitalHumanEnabled: Boolean
        get() = false

    /** The SDK runs embedded in a host app here, and runs full guidance, not the lite one. */
    fun isExternalSdk() = true

    fun isLiteMode() = false

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
