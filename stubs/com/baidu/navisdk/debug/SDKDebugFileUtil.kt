// Stand-in for the navigation SDK's debug log files (SDKDebugFileUtil): lines go to the Android log.
package com.baidu.navisdk.debug

import android.util.Log

class SDKDebugFileUtil private constructor(private val name: String) {
    fun add(line: String) {
        Log.d(name, line)
    }

    fun isShowCoreLog(type: Int, sub: Int, satellites: Int, a: Any?, b: Any?) = false

    companion object {
        private val instance = SDKDebugFileUtil("SDKDebugFileUtil")

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get(name: String) = SDKDebugFileUtil(name)
    }
}
