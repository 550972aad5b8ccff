// Stand-in for the navigation SDK's common tool (CommonTool): the day/night mode asked for (3 is
// night).
package com.baidu.navisdk.comapi.commontool

class CommonTool {
    var mode = 0
        private set

    fun setMode(mode: Int) {
        this.mode = mode
    }

    companion object {
        val instance = CommonTool()
    }
}
