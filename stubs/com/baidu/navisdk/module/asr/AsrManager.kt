// Stand-in for the navigation SDK's voice module state (module.asr.AsrManager): no voice assistant
// runs, so none runs offline.
package com.baidu.navisdk.module.asr

object AsrManager {
    @JvmStatic
    fun isOffLineMode() = false
}
