// Stand-in for the navigation SDK's local configuration (ConfigManager): no digital human is
// installed here.
package com.baidu.navisdk.config

class ConfigManager private constructor() {
    val isDigitalHumanEnabled: Boolean
        get() = false

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
