// Stand-in for the navigation SDK's lane-line test switch (LaneLineTestSwitch): off.
package com.baidu.navisdk.laneline.test

object LaneLineTestSwitch {
    @JvmStatic
    fun isEnabled() = false
}
